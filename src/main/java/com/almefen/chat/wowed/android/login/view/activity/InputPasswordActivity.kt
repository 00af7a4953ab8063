/*
 * Hosts a password entry screen that reports its input to a LoginViewModel. onCreate binds four
 * views to InputPasswordClickListener with indices 0 to 3 and attaches PasswordTextWatcher to the
 * input. It also observes the view model's login live data with PasswordLoginObserver.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.os.Bundle
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.viewmodel.LoginViewModel
import unnamed.InputPasswordClickListener
import app.login.listener.PasswordLoginObserver
import app.login.listener.PasswordTextWatcher
import app.ui.binding.InputFormBinding

class InputPasswordActivity : BaseActivity<InputFormBinding, LoginViewModel>() {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The index picks which action each listener runs, and every listener receives this
        // activity.
        mBinding.iconOne.setOnClickListener(InputPasswordClickListener(0, this))
        mBinding.iconTwo.setOnClickListener(InputPasswordClickListener(1, this))
        mBinding.labelTwo.setOnClickListener(InputPasswordClickListener(2, this))
        mBinding.inputText.addTextChangedListener(PasswordTextWatcher(this))
        mBinding.labelThree.setOnClickListener(InputPasswordClickListener(3, this))
        // Observation follows this activity's lifecycle, so a result posted while it is stopped is
        // delivered once it becomes active again.
        mViewModel.mLiveLoginModel.observe(this, PasswordLoginObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_input_password

}
