/*
 * Forwards a tap on a friend row to the adapter's onItemClickListener, with the position and model
 * captured when the row was bound.
 */
package app.friends.ranking

import android.view.View
import com.almefen.chat.wowed.android.mine.model.FriendModel

/**
 * 好友item点击监听
 */
class FriendItemClickListener(
    private val adapter: FriendAdapter,
    private val position: Int,
    private val model: FriendModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClickListener?.invoke(position, model)
    }
}
