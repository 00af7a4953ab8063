/*
 * Handles clicks for a StrangeCallsActivity, passed in as Any and cast on every click. The integer
 * action picks the behaviour. Code 0 closes the screen. Code 1 creates the top-up dialog on first
 * use and then shows it with the diamond balance and goods list, or shows a toast when the list is
 * empty or not loaded.
 */
package com.almefen.chat.wowed.android.home.view.activity

import android.view.View
import app.home.events.TopUpHandler
import app.home.events.TopUpNavigator
import app.ui.topup.TopUpDialog
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class ClickListener(private val action: Int, private val activity: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> (activity as StrangeCallsActivity).finish()
            1 -> {
                with(activity as StrangeCallsActivity) {
                    // The dialog is stored on the activity, so later clicks reuse the same
                    // instance and its handlers.
                    if (giftDialog == null) {
                        giftDialog = TopUpDialog(this).apply {
                            onOptionSelected = TopUpHandler(this@with)
                            onConfirm = TopUpNavigator(this)
                        }
                    }
                    if (viewModel.mLiveGoodsList.value.isNullOrEmpty()) ToastUtils.showShort(R.string.toast_no_gift)
                    else giftDialog?.showWithData(viewModel.mUserModel?.diamondsNumStr, viewModel.mLiveGoodsList.value as List<TopUpDiamondModel>)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
