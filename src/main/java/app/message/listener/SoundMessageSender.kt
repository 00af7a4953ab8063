/*
 * Turns a recorded audio file and its duration into an IM sound message. It then hands the message
 * to the activity's addLocalMessage.
 */
package app.message.listener

import com.tencent.imsdk.v2.V2TIMManager
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import java.io.File

    class SoundMessageSender(private val activity: MessageActivity) : ((File, Int) -> Unit) {
    override fun invoke(file: File, duration: Int) {
        val timMessage = V2TIMManager.getMessageManager()
            .createSoundMessage(file.path, duration)
        activity.addLocalMessage(timMessage)
    }
}
