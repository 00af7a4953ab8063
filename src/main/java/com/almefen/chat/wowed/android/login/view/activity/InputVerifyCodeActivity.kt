/*
 * Screen for entering the verification code sent to the phone stored in
 * ActivityStack.phoneLoginModel. onCreate shows the number, wires the resend clicks and the code
 * input, and observes three view-model results. It then calls startCaptcha, which requests a code
 * and starts a one-second countdown on the submit text view. The countdown runnable reposts itself
 * while countdown is positive. onDestroy removes it so no tick touches the views after the screen
 * is gone.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.login.listener.VerifyCodeInputListener
import app.login.listener.VerifyCodeObserver
import app.login.listener.VerifyCodeTextObserver
import app.login.listener.ResetPhoneObserver
import app.login.sdk.ActivityStack
import app.ui.binding.VerificationCodeBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel
import com.almefen.chat.wowed.android.login.viewmodel.InputVerifyCodeViewModel
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType
import unnamed.ResendCodeClickListener

class InputVerifyCodeActivity : BaseActivity<VerificationCodeBinding, InputVerifyCodeViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0
        @JvmStatic
        fun start(context: Context, verifyCodeType: VerifyCodeType) {
            context.startActivity(Intent(context, InputVerifyCodeActivity::class.java).apply {
                putExtra("verify_code_type", verifyCodeType)
            })
        }
    }

    /**
     * The value countdown is reset to when it runs out, so every new countdown starts from 60
     * again.
     */
    private var initialCountdown = 60
    private var countdown = 60

    lateinit var verifyCodeType: VerifyCodeType //页面依赖值

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phoneLoginModel: PhoneLoginModel = ActivityStack.phoneLoginModel
        val countryCode = phoneLoginModel.countryTelArea
        val phone = phoneLoginModel.tel
        // A blank number leaves the text view as laid out.
        if (!phone.isBlank()) {
            mBinding.codeErrorText.text = "+$countryCode $phone"
        }
        mBinding.codeIcon.setOnClickListener(ResendCodeClickListener(0, this))
        mBinding.codeInputView.setOnInputListener(VerifyCodeInputListener(this, phone, countryCode))
        mBinding.codeSubmitText.setOnClickListener(ResendCodeClickListener(1, this))

        verifyCodeType = intent.getSerializableExtra("verify_code_type") as VerifyCodeType
        mViewModel.mVerifyCaptchaLiveData.observe(this, VerifyCodeObserver(this))
        mViewModel.mCaptchaLiveData.observe(this, VerifyCodeTextObserver(this))
        mViewModel.mResetPhoneLiveData.observe(this, ResetPhoneObserver(this))
        // The first code is requested as soon as the screen opens, after all observers are
        // attached.
        startCaptcha()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_input_verify_code
    }

    override fun onDestroy() {
        mBinding.codeSubmitText.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    private val countdownRunnable = object : Runnable {
        override fun run() {
            // Trace from 60: the first run shows "60s" and leaves 59. The run that shows "1s"
            // leaves 0. One second later the next run re-enables the view with the resend text and
            // resets the count to 60.
            if (countdown > DEFAULT_STATE) {
                mBinding.codeSubmitText.postDelayed(this, 1000)
                mBinding.codeSubmitText.text = "${countdown}s"
                mBinding.codeSubmitText.isEnabled = false
                countdown--
            } else {
                mBinding.codeSubmitText.setText(R.string.resend_verification_code_v2)
                mBinding.codeSubmitText.isEnabled = true
                countdown = initialCountdown
            }
        }
    }

    /**
     * Requests a code for the stored number and dial code. post starts the countdown on the UI
     * thread with the first tick at once.
     */
    fun startCaptcha() {
        val phoneLogModel = ActivityStack.phoneLoginModel
        mViewModel.getCaptcha(phoneLogModel.tel, phoneLogModel.countryTelArea)
        mBinding.codeSubmitText.post(countdownRunnable)
    }

}
