/*
 * Income screen: two tappable views share IncomeClickListener with codes 0 and 1. A stored MMKV
 * flag, read once in onCreate, decides whether the withdrawal section shows. The screen observes
 * mLiveWithdrawIndex through IncomeGoldsObserver and asks the view model to reload it on every
 * resume.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.os.Bundle
import android.view.View
import app.activity.callback.IncomeGoldsObserver
import app.ui.binding.CallItemBinding
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.viewmodel.IncomeViewModel
import unnamed.IncomeClickListener

class IncomeActivity: BaseActivity<CallItemBinding, IncomeViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.avatarView.setOnClickListener(IncomeClickListener(0, this))
        binding.nameView.setOnClickListener(IncomeClickListener(1, this))

        // Withdrawal entry is shown only when the stored flag is set
        val state = MMKV.defaultMMKV()?.decodeBool("withdraw_open")
        binding.contentLayout.visibility = if (state == true) View.VISIBLE else View.GONE

        // Tied to this activity's lifecycle, so updates reach the observer only while the screen
        // is active.
        viewModel.mLiveWithdrawIndex.observe(this, IncomeGoldsObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so returning from another screen shows current values.
        viewModel.getWithdrawIndex()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_income
    }

    companion object {
        const val defaultValue = 0
    }
}
