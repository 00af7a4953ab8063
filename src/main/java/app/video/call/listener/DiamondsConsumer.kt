/*
 * Pushes the observed user's diamond balance into the activity's tip dialog.
 */
package app.video.call.listener

import androidx.lifecycle.Observer
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class DiamondsConsumer(private var activity: VideoCallActivity) : Observer<UserModel?> {

    override fun onChanged(userModel: UserModel?) {
        // A null user leaves the dialog unchanged, and nothing happens while tipDialog is null.
        if (userModel != null) {
            activity.tipDialog?.updateDiamonds(
                SvgaLoader.run { userModel.diamondsNumStr.nullToDefault(
                    "0"
                ) }
            )
        }
    }
}
