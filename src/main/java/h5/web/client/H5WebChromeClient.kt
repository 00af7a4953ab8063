/*
 * Mirrors the page's load progress on the activity's progress bar: any value below 100 shows the
 * bar at that value, e.g. 40 shows it at 40, and 100 hides it.
 */
package h5.web.client

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity

class H5WebChromeClient(private val activity: H5Activity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            activity.binding.progressBar.visibility = View.GONE
        } else {
            activity.binding.progressBar.visibility = View.VISIBLE
            activity.binding.progressBar.progress = newProgress
        }
        super.onProgressChanged(view, newProgress)
    }
}
