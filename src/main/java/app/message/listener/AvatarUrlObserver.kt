package app.message.listener

import androidx.lifecycle.Observer
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

/**
 * A gift with an SVGA animation plays it full screen; null means the queue is idle.
 */
class AvatarUrlObserver(private val activity: MessageActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        value ?: return
        SvgaLoader.loadSvga(value, GiftPlayCallback(activity))
    }
}
