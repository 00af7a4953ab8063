/*
 * Updates the activity's toolbar as pages load and lets the view model intercept links. Page start
 * sets the left icon from the URL, page finish copies the page title into the title bar, and each
 * navigation is offered to handleProtocol first.
 */
package h5.web.client

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.Analytics
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import unnamed.H5UrlClickListener

class H5WebViewClient(private val activity: H5Activity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // A null URL changes nothing, so the icon keeps whatever state the previous page left.
        url?.let {
            // 按页面地址显示操作按钮
            if (it.contains("withdrawal")) {
                activity.binding.leftIcon.visibility = View.VISIBLE
                activity.binding.leftIcon.setOnClickListener(H5UrlClickListener(0, activity))
            } else if (it.contains("chatcard")) {
                activity.binding.leftIcon.setImageResource(2131231895)
                activity.binding.leftIcon.visibility = View.VISIBLE
                activity.binding.leftIcon.setOnClickListener(H5UrlClickListener(1, activity))
            } else {
                activity.binding.leftIcon.visibility = View.GONE
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.binding.titleText.text = view.title
        if (url.contains("anchor")) {
            Analytics.logEvent("banner_event", "action", "success_show")
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val scheme = uri.toString()
        // A true result means the view model consumed the link, so returning true stops the
        // WebView from loading it; false lets it load normally.
        if (activity.viewModel.handleProtocol(activity, scheme)) {
            if (!TextUtils.isEmpty(activity.intent.getStringExtra("title"))) {
                activity.binding.titleText.text = view.title
            }
            return true
        }
        return false
    }
}
