/*
 * Launch screen that records any deep link and then waits for a config load before moving on. A
 * URI on the launching intent is saved in MMKV under deep_link. Without one, a deferred app link
 * is fetched through DeepLinkCallback. When the view model publishes the config result,
 * SplashNavigateTask is scheduled 200 ms later, whatever the value is, null included.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.facebook.applinks.AppLinkData
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.viewmodel.SplashViewModel
import app.login.listener.DeepLinkCallback
import app.login.listener.SplashNavigateTask
import app.ui.binding.BaseEmptyBinding
import com.blankj.utilcode.util.LogUtils

class SplashActivity : BaseActivity<BaseEmptyBinding, SplashViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance that is not the root of its task, such as a relaunch over a running task, is
        // finished.
        if (!isTaskRoot) {
            finish()
        }
        // Any exception while reading or storing the link is printed and ignored, so startup goes
        // on to the config request.
        try {
            val data = intent.data
            if (data != null) {
                LogUtils.d("deepLink：$data")
                MMKV.defaultMMKV()?.apply {
                    encode("deep_link", data.toString())
                }
            } else {
                AppLinkData.fetchDeferredAppLinkData(this, DeepLinkCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mViewModel.mGDConfigLiveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                mBinding.root.postDelayed(SplashNavigateTask(this@SplashActivity), 200)
            }
        })
        // The request is made only after the observer is attached.
        mViewModel.getGDCustomConfig()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

}
