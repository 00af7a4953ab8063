/*
 * Finishes the image browser on dismissal; the position and url passed in are ignored.
 */
package app.message.listener

import com.almefen.chat.wowed.android.message.view.activity.ImageBrowserActivity

class ImageBrowserDismissHandler(private val activity: ImageBrowserActivity) : (Int, String) -> Unit {
    override fun invoke(position: Int, url: String) {
        activity.finish()
    }
}
