/*
 * Shows a WebPageDialog's page load progress on its progress bar, e.g. 60 shows the bar at 60, and
 * hides the bar once progress reaches 100.
 */
package h5.web.dialog

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class DialogWebChromeClient(private val dialog: WebPageDialog) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            dialog.binding.progressBar.visibility = View.GONE
        } else {
            dialog.binding.progressBar.visibility = View.VISIBLE
            dialog.binding.progressBar.progress = newProgress
        }
        super.onProgressChanged(view, newProgress)
    }
}
