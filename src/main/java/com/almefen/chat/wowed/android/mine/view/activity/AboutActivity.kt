/*
 * Shows the about screen: the top image closes it, two tappable areas open the H5 page with the
 * keys "termsService" and "privacypolicy", and the title shows the app name with a version.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.os.Bundle
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import app.ui.binding.BaseItemBinding

class AboutActivity : BaseActivity<BaseItemBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.imageView.setOnClickListener { finish() }
        mBinding.footer.setOnClickListener {
            H5Activity.start(
                this@AboutActivity,
                "termsService"
            )
        }
        mBinding.container.setOnClickListener {
            H5Activity.start(
                this@AboutActivity,
                "privacypolicy"
            )
        }
        var versionName = getString(R.string.app_name)
        versionName = "$versionName 1.3.1.2"
        mBinding.titleView.text = versionName
    }
}
