/*
 * Shows a web page inside a dialog: showPage stores the body text and a path, then shows the
 * dialog, and initViews applies both. The path is appended to AppConfig.webUrl, so the page loaded
 * is webUrl followed by that path.
 */
package h5.web.dialog

import android.content.Context
import app.dialog.BaseDialog
import app.ui.binding.WebPageBinding
import app.util.AppConfig
import app.util2.configureWebSettings
import com.almefen.chat.wowed.android.R
import java.util.HashMap

class WebPageDialog(context: Context) : BaseDialog<WebPageBinding>(context) {

    private var title: String? = null
    private var url: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_h5

    /**
     * Reads title and url, so if it runs before showPage sets them, no body text or page is
     * applied.
     */
    override fun initViews() {
        binding.titleText.setOnClickListener(CloseClickListener(this))
        binding.webView.apply {
            configureWebSettings(this)
            webChromeClient = DialogWebChromeClient(this@WebPageDialog)
        }
        title?.let {
            binding.bodyText.text = it
        }
        url?.let {
            val extraHeaders = HashMap<String, String>(2)
            extraHeaders["Pragma"] = "public"
            // Asks for public caching for 31536000 seconds, which is 365 days.
            extraHeaders["Cache-Control"] = "public, max-age=31536000"
            binding.webView.clearHistory()
            binding.webView.clearCache(true)
            binding.webView.loadUrl(AppConfig.webUrl + it, extraHeaders)
        }
    }

    fun showPage(title: String, url: String) {
        this.title = title
        this.url = url
        this.show()
    }
}
