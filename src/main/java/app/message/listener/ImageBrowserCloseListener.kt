/*
 * Closes the image browser by finishing its activity when the view is tapped.
 */
package app.message.listener

import android.view.View
import com.almefen.chat.wowed.android.message.view.activity.ImageBrowserActivity

class ImageBrowserCloseListener(private val activity: ImageBrowserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
