/*
 * Shows a web page in a WebView, loaded from the "web_url" extra after the view model rewrites the
 * session cookies. Calls from the page reach the app through the view model's
 * invokeMethodLiveData, which JsCallHandler observes. Picked photos come back through
 * onActivityResult, are uploaded by the view model, and the result reaches JsFileCallback through
 * mImageLiveData. Back presses step through the WebView history before closing. Pages whose URL
 * contains a blocked keyword are reloaded on every resume.
 */
package com.almefen.chat.wowed.android.h5.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.WebViewBinding
import app.ui.dialog.AvatarPickerDialog
import app.util.AppConfig
import app.analytics.Analytics
import app.util2.configureWebSettings
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.h5.viewmodel.H5ViewModel
import h5.web.client.BackClickListener
import h5.web.client.H5WebChromeClient
import h5.web.client.H5WebViewClient
import h5.web.client.JsCallHandler
import h5.web.client.JsFileCallback
import java.io.File
import unnamed.H5FileChooserAction

class H5Activity : BaseActivity<WebViewBinding, H5ViewModel>() {

    var webHelper: AvatarPickerDialog? = null
    private var needReload = false
    /**
     * The match is a case-sensitive substring test, so a URL such as ".../userlevel/index" sets
     * needReload.
     */
    private val blockedKeywords = arrayOf("userlevel")

    companion object {
        // Both starters put the URL under "web_url", the only key that onCreate and onBackPressed
        // read.
        fun startFromFragment(fragment: Fragment, url: String) {
            val intent = Intent(fragment.context, H5Activity::class.java).apply {
                putExtra("web_url", url)
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, H5Activity::class.java).apply {
                putExtra("web_url", url)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_h5

    /**
     * Holds a copy of the extra: it starts as "" and becomes null if the extra is missing.
     */
    var url: String? = ""

    // JsCallHandler's "uploadPhoto": the album and camera rows of the picker dialog
    fun toAlbum() { H5FileChooserAction(1, this).invoke() }
    fun toCamera() { H5FileChooserAction(0, this).invoke() }
    /**
     * Cleared in onCreate before the observers are attached.
     */
    var pendingInvoke:String = ""

    /**
     * onResume also runs right after onCreate, so a page with needReload set is reloaded once just
     * after its first load.
     */
    override fun onResume() {
        super.onResume()
        if (needReload){
            mBinding.webView.reload()
        }
    }

    override fun onDestroy() {
        // The WebView is taken out of its parent and destroyed before super.onDestroy() runs, so
        // it is no longer in the view tree when it is torn down.
        val parent = mBinding.webView.parent as ViewGroup
        parent.removeView(mBinding.webView)
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            val url = intent.getStringExtra("web_url")
            // The analytics event fires only when there is no history left and the start URL
            // contains "anchor".
            if (url != null && url.contains("anchor")){
                Analytics.logEvent("banner_event", "action", "click_back_btn")
            }
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 201 with RESULT_OK is handled, and only the first picked photo is
        // uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            val photos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            photos?.let {
                showLoadingDialog()
                // The trailing lambda is the fail callback of uploadImage, so loading is dismissed
                // here only when the request fails.
                viewModel.uploadImage(
                    File(photos[0].path)
                ) {
                    dismissLoading()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.rightIcon.setOnClickListener(BackClickListener(this))
        val webView = mBinding.webView
        configureWebSettings(webView)
        webView.webViewClient = H5WebViewClient(this)
        webView.webChromeClient = H5WebChromeClient(this)

        val url = intent.getStringExtra("web_url")
        this@H5Activity.url = url
        needReload = blockedKeywords.any { keyword ->
            url?.contains(keyword) == true
        }
        url?.let { url ->
            viewModel.flushCookie()
            // These cache headers go with this first load only, not with later navigation or
            // reloads.
            val map: MutableMap<String, String> = HashMap(2)
            map["Pragma"] = "public"
            map["Cache-Control"] = "public, max-age=31536000"
            if (url.startsWith("http")) {
                webView.loadUrl(url, map)
            } else {
                mBinding.webView.loadUrl(AppConfig.webUrl + url, map)
            }
        }

        pendingInvoke = ""
        // Both observers use the activity as lifecycle owner, so they stop when it is destroyed.
        viewModel.invokeMethodLiveData.observe(this,JsCallHandler(this))
        viewModel.mImageLiveData.observe(this, JsFileCallback(this))
    }



}
