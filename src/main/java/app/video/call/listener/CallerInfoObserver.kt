/*
 * Fills the call screen from a posted caller model. It binds the model, picks a background by
 * gender, sets the country icons, loads a blurred avatar with Glide and asks the view model for
 * the relation to that user. The level may arrive as null, as a string or as a number, and is
 * turned into an int before applyLevel is called.
 */
package app.video.call.listener

import android.view.View
import app.util.log.Logger
import app.util2.getIconResourceId
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import androidx.lifecycle.Observer

internal class CallerInfoObserver(
    private val activity:VideoCallActivity
) : Observer<VideoCallerModel> {
    override fun onChanged(t: VideoCallerModel) {
        activity.binding.videoCaller = t
        // Gender 1 selects the male background; any other value uses the female one.
        activity.binding.avatarTwo.setBackgroundResource(if (t.gender == 1) R.drawable.bg_video_caller_male else R.drawable.bg_video_caller_female)
        activity.binding.avatarFour.setImageResource(getIconResourceId(t.countryCode))
        activity.binding.frameAvatar.setImageResource(getIconResourceId(t.countryCode))
        com.bumptech.glide.Glide.with(activity).load(t.avatar).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(jp.wasabeef.glide.transformations.BlurTransformation(25, 8))).into(activity.binding.iconTwo)
        activity.viewModel.relation(t.userId)
        activity.binding.levelView.apply {
            val levelSource: Any? = t.level
            val genderSource = t.gender
            spaceView.visibility = View.GONE
            // A null level is shown as level 0.
            if (levelSource == null) {
                applyLevel(0, genderSource)
            } else {
                if (levelSource is String) {
                    // "12" parses to 12. A non-numeric string is only logged, and applyLevel is
                    // not called for it.
                    try {
                        applyLevel(Integer.parseInt(levelSource), genderSource)
                    } catch (e: Exception) {
                        Logger.logMessage("Level", "等级字段异常")
                    }
                } else {
                    // Any other non-null value is cast to Number; a value that is neither a string
                    // nor a number throws ClassCastException here.
                    applyLevel((levelSource as Number).toInt(), genderSource)
                }
            }
            levelText.textSize = 8f
        }
    }
}
