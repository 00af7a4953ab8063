/*
 * Opens a report dialog for the call's counterpart. The dialog is created on the first click and
 * kept in the activity's audioHelper field for reuse on later clicks.
 */
package app.video.call.listener

import android.view.View
import app.dialog.ReportDialog
import app.util2.toIntOrDefault
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class ReportClickListener(private val activity: VideoCallActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.audioHelper == null) {
            activity.audioHelper = ReportDialog(activity).apply {
                // Submitting reports the counterpart's userId, falling back to 0 through
                // toIntOrDefault, together with the chosen type, text and images.
                onSubmit = { type, content, imageList ->
                    activity.viewModel.reportFriend(
                        activity.viewModel.mCounterpart.value?.userId.toIntOrDefault(0),
                        type,
                        content,
                        imageList
                    )
                }
                // Cancel opens the activity's photo selector with showWithOptions(false, true).
                onCancel = {
                    activity.mPhotoSelectorDialog.showWithOptions(false, true)
                }
            }
        }
        activity.audioHelper?.show()
    }

}
