/*
 * Handles a tap on a gift cell of GiftLevelAdapter. Tapping the already selected cell does
 * nothing, and a cell whose level is above the adapter's minLevel shows a toast with that level;
 * otherwise the selection moves to this cell.
 */
package app.chat.list

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R

class GiftClickListener(val userLevel: Int, val adapter: GiftLevelAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        with(adapter) {
            if (position != selectedPosition) {
                if (minLevel < userLevel) {
                    ToastUtils.showShort(view.context.getString(R.string.chat_tips_gift_level_desc,
                            userLevel))
                } else {
                    val lastIndex = selectedPosition
                    selectedPosition = position

                    // Both the old and the new position are rebound, so the highlight and the
                    // animation move together.
                    notifyItemChanged(lastIndex)
                    notifyItemChanged(position)

                    selectedGift = gifts[selectedPosition]
                }
            }
        }
    }
}
