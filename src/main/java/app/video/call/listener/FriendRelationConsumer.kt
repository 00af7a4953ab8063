/*
 * Reflects the observed chat relation in the call screen's follow controls.
 */
package app.video.call.listener

import androidx.lifecycle.Observer
import app.util2.setVisible
import com.almefen.chat.wowed.android.chat.model.ChatRelation
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class FriendRelationConsumer(private val activity: VideoCallActivity) : Observer<ChatRelation> {

    override fun onChanged(chatRelation: ChatRelation) {
        activity.binding.valueTwo.apply {
            // valueTwo is shown only while the counterpart is not followed.
            setVisible(!chatRelation.followed)
            if (chatRelation.followed) {
                // Once the counterpart is followed, any animation still attached to rowFive is
                // cleared before the row is hidden.
                activity.binding.rowFive.clearAnimation()
                activity.binding.rowFive.setVisible(false)
            }
        }
    }

}
