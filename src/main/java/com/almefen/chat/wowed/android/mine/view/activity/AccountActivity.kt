/*
 * Shows the user's linked sign-in accounts and routes taps on each row to its own click handler,
 * each of which is given the activity itself. Two observers update the view from the view model's
 * bind-list and bind-other live data. onResume refetches the bind list every time the screen comes
 * back, so changes made on other screens show up here. Sign-in results return through
 * onActivityResult, which hands them first to the Google helper and then to the held Facebook
 * callback manager.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.viewmodel.AccountViewModel
import app.login.sdk.CallbackHolder
import app.login.sdk.GoogleSignInHelper
import app.ui.binding.ThumbnailGridBinding
import app.activity.callback.AccountBindNameUpdater
import app.activity.callback.AccountBindListRefresher
import app.activity.callback.AccountGoogleClickListener
import app.activity.callback.AccountFacebookClickListener
import unnamed.AccountBindClickListener2
import com.facebook.internal.CallbackManagerImpl

class AccountActivity : BaseActivity<ThumbnailGridBinding, AccountViewModel>() {

    companion object {
        /**
         * The first AccountBindClickListener2 gets this index and the second gets 1. The two
         * listeners differ only by this number.
         */
        const val defaultIndex = 0

        fun start(context: Context) {
            val intent = Intent(context, AccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_account

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        GoogleSignInHelper.onActivityResult(requestCode, data)

        // hand the result to the callback registered for this request code,
        // falling back to the statically registered one
        val callback = CallbackHolder.callbackManager as CallbackManagerImpl? ?: return
        callback.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.leftIcon.setOnClickListener(AccountBindClickListener2(defaultIndex, this))
        mBinding.cardThree.setOnClickListener(AccountBindClickListener2(1, this))
        mBinding.cardTwo.setOnClickListener(AccountGoogleClickListener(this))
        mBinding.cardOne.setOnClickListener(AccountFacebookClickListener(this))
        viewModel.mBindListLiveData.observe(this, AccountBindNameUpdater(this))
        viewModel.mBindOtherLiveData.observe(this, AccountBindListRefresher(this))
    }

    override fun onResume() {
        super.onResume()
        viewModel.getBindList()
        // The number comes from the cached user model, so it is refreshed on every resume. A null
        // model or tel sets null text, which leaves the view empty.
        mBinding.priceText.text = viewModel.mUserModel?.tel
    }
}
