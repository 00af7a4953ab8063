/*
 * Handles a tap on one gift cell. Tapping the cell that is already selected does nothing. A gift
 * whose level is above the viewer's level shows a toast with the required level. Otherwise the
 * selection moves to this cell.
 */
package chat.message.adapter

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.chat.model.ChatGift

class GiftClickListener(
    private val gift: ChatGift,
    private val adapter: GiftPanelAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (position != adapter.selectedPosition) {
            if (adapter.viewerLevel < gift.userLevel) {
                ToastUtils.showShort(view.context.getString(com.almefen.chat.wowed.android.R.string.lv_up_toast, gift.userLevel))
            } else {
                // The old index is saved before it is overwritten so both cells rebind; for
                // example, moving from 2 to 5 refreshes 2 and 5.
                val position = adapter.selectedPosition
                adapter.selectedPosition = this.position
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(this.position)
                // Reports this adapter's page index and the new in-page position.
                adapter.onGiftSelected?.invoke(adapter.pageIndex, adapter.selectedPosition)
            }
        }
    }
}
