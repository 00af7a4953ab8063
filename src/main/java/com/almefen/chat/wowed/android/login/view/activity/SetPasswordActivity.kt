/*
 * Screen where a password is typed twice, either to reset or change a login password or to set
 * one, depending on the VerifyCodeType extra. One shared TextWatcher on both fields enables the
 * next button only when the texts match and have at least six characters. It also shows an error
 * tip while both fields are non-empty but differ. Back, the two visibility toggles and next each
 * get a SetPasswordClickListener built with its own index. The reset-password and bind-phone
 * results are observed separately.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.viewmodel.SetPasswordViewModel
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import app.ui.binding.ActivitySetPasswordBinding
import unnamed.SetPasswordClickListener
import unnamed.SetPasswordResultObserver

class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding, SetPasswordViewModel>() {

    companion object {
        const val DEFAULT_MODE = 0
        @JvmStatic
        fun start(context: Context, verifyCodeType: VerifyCodeType) {
            context.startActivity(Intent(context, SetPasswordActivity::class.java).apply {
                putExtra("verify_code_type", verifyCodeType)
            })
        }

        /**
         * HideReturnsTransformationMethod shows the characters as typed and
         * PasswordTransformationMethod masks them. After switching, the cursor is put back at the
         * end of the text.
         */
        fun setPasswordVisible(
            activity: SetPasswordActivity, text: EditText, visible :Boolean
        ) {
            if (visible) {
                text.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                text.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            text.setSelection(text.length())
        }
    }

    lateinit var verifyCodeType: VerifyCodeType //页面依赖值

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.ivBack.setOnClickListener(SetPasswordClickListener(0, this))
        mBinding.ivPasswordVisible.setOnClickListener(SetPasswordClickListener(1, this))
        mBinding.ivConfirmPasswordVisible.setOnClickListener(SetPasswordClickListener(2, this))
        mBinding.etPassword.addTextChangedListener(passwordWatcher)
        mBinding.etConfirmPassword.addTextChangedListener(passwordWatcher)
        mBinding.tvNext.setOnClickListener(SetPasswordClickListener(3, this))
        verifyCodeType = intent.getSerializableExtra("verify_code_type") as VerifyCodeType
        // RESET_PW and CHANGE_PW get the new-password title and save label. Every other type gets
        // set-password and confirm.
        if (VerifyCodeType.RESET_PW == verifyCodeType || VerifyCodeType.CHANGE_PW == verifyCodeType) {
            mBinding.tvTitle.setText(R.string.create_new_login_password)
            mBinding.tvNext.setText(R.string.save_2)
        } else {
            mBinding.tvTitle.setText(R.string.set_password)
            mBinding.tvNext.setText(R.string.confirm)
        }
        mViewModel.mResetPasswordLiveData.observe(this, SetPasswordResultObserver<Boolean>(0, this))
        mViewModel.mBindPhoneLiveData.observe(this, SetPasswordResultObserver<Boolean>(1, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_password
    }

    /**
     * One instance serves both fields, so it re-reads both texts instead of using s, which holds
     * only the edited field.
     */
    private val passwordWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val passwordString: String = mBinding.etPassword.text.toString()
            val confirmString: String = mBinding.etConfirmPassword.text.toString()
            // "abc123" in both fields gives lengths 6 > 5 and equal texts, so the button is
            // enabled. "abc12" in both gives length 5, so it stays disabled.
            mBinding.tvNext.isEnabled =
                passwordString.length > 5 && confirmString.length > 5 && passwordString == confirmString
            // "abc" with an empty confirm field keeps the tip hidden, while "abc" with "abd" shows
            // it. INVISIBLE keeps the tip's layout space.
            if (passwordString.isNotEmpty() && confirmString.isNotEmpty() && passwordString != confirmString) {
                mBinding.tvErrorTips.visibility = View.VISIBLE
            } else {
                mBinding.tvErrorTips.visibility = View.INVISIBLE
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

}
