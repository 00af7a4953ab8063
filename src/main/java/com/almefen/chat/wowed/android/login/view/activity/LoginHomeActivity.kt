/*
 * Landing login screen with Google, Facebook and other entry points. onCreate sets the status-bar
 * style and attaches the click and long-click listeners. It observes the registration and login
 * results, sends a tracking event and has the global view model release its socket. Sign-in SDK
 * results arrive in onActivityResult. A new intent flagged is_login_success opens HomeActivity and
 * closes this screen.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import app.analytics.Analytics
import app.login.sdk.CallbackHolder
import app.login.sdk.GoogleSignInHelper
import app.login.listener.FacebookLoginClickListener
import app.login.listener.GoogleLoginClickListener
import app.login.listener.DebugLongClickListener
import app.login.listener.LoginResultCallback
import app.login.listener.OtherLoginResultCallback
import app.ui.binding.ItemActionBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.gyf.immersionbar.ImmersionBar
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.viewmodel.LoginHomeViewModel
import app.login.listener.HelpClickListener
import unnamed.LoginHomeClickListener

class LoginHomeActivity : BaseActivity<ItemActionBinding, LoginHomeViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginHomeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() comes last so the status-bar settings made before it take effect.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false, 0.2f)
            init()
        }
        mBinding.iconView.setOnClickListener(HelpClickListener)
        mBinding.frameLayout.setOnClickListener(LoginHomeClickListener(0, this))
        mBinding.containerLayout.setOnClickListener(GoogleLoginClickListener(this))
        mBinding.titleView.setOnClickListener(FacebookLoginClickListener(this))
        mBinding.actionView.apply {
            // Assigning paintFlags replaces every existing flag with only the underline flag.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(LoginHomeClickListener(1, this@LoginHomeActivity))
        }
        mBinding.subtitleView.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(LoginHomeClickListener(2, this@LoginHomeActivity))
        }
        mBinding.closeView.setOnLongClickListener(DebugLongClickListener(this))
        mViewModel.isRegisterLiveData.observe(this, OtherLoginResultCallback(this))
        mViewModel.mLiveLoginModel.observe(this, LoginResultCallback(this))

        Adjust.trackEvent(AdjustEvent("a9158z"))
        globalViewModel.releaseSocket()
    }

    override fun getLayoutId(): Int = R.layout.activity_login_home

    override fun onResume() {
        super.onResume()
        Analytics.logEvent("conversion_event", "action", "show_login_page", onlyOnce = true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra counts as false and keeps this screen open.
        if (intent?.getBooleanExtra("is_login_success", false) == true) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both handlers with no request-code check here. The holder's
        // callback manager is skipped while it is null.
        GoogleSignInHelper.onActivityResult(requestCode, data)
        CallbackHolder.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

}
