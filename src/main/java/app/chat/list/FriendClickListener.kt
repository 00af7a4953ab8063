/*
 * Click handler for a friend row. In selectable mode it toggles the friend in the adapter's shared
 * selection list and mirrors that state on the row badge. In every mode it then passes the friend
 * to the adapter's onItemClick.
 */
package app.chat.list

import android.view.View
import com.almefen.chat.wowed.android.mine.model.FriendModel

class FriendClickListener(var adapter: FriendSelectorAdapter, var friend: FriendModel, val holder: FriendSelectorAdapter.FriendViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        if(adapter.selectable){
            if(adapter.selectedFriends.contains(friend)){
                adapter.selectedFriends.remove(friend)
                holder.binding.badgeIcon.isSelected = false
            }else{
                adapter.selectedFriends.add(friend)
                holder.binding.badgeIcon.isSelected = true
            }
        }
        adapter.onItemClick?.invoke(friend)
    }
}
