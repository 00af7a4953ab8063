/*
 * Creates the activity's top-up dialog on first use and keeps it in helper, so later calls reuse
 * the same dialog and its callbacks. With an empty or missing gift list it shows a toast instead.
 * Otherwise it shows the dialog with the user's diamond count and the gift list.
 */
package app.video.call.listener

import app.ui.topup.TopUpDialog
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R

internal class ShowGiftListAction(private val owner: VideoSocketMessageObserver) : () -> Unit {
    override fun invoke() {
        owner.activity.run {
            if (helper == null) {
                helper = TopUpDialog(this).apply {
                    onOptionSelected = TopUpPurchaseFunction(this, owner.activity)
                    onConfirm = TopUpOpenFunction(this)
                }
            }
            if (mViewModel.mLiveGoodsList.value.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.gift_empty)
            } else {
                helper?.showWithData(
                    mViewModel.mUserModel?.diamondsNumStr,
                    mViewModel.mLiveGoodsList.value.orEmpty()
                )
            }
        }
    }
}
