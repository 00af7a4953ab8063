/*
 * Starts playback of the gift animation named by each non-null observed value, replacing whatever
 * the gift view is showing.
 */
package app.video.call.listener

import androidx.lifecycle.Observer
import app.common.SvgaLoader
import app.util.log.Logger
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class GiftSendConsumer(private val activity: VideoCallActivity) : Observer<String?> {

    override fun onChanged(svgaName: String?) {
        if (svgaName != null) {
            Logger.logInfo("=== onGiftSend ===", "svgaName - $svgaName")
            try {
                // Stopping with clear and dropping the drawable keeps the previous gift from
                // showing while the new file loads.
                activity.binding.giftAnimation.stopAnimation(true)
                activity.binding.giftAnimation.setImageDrawable(null)
                SvgaLoader.loadSvga(svgaName, GiftPlaybackCallback(activity))
            } catch (throwable: Exception) {
                // Any exception here falls back to loopSVGA, the same call used after playback.
                activity.viewModel.loopSVGA()
            }
        }
    }

}
