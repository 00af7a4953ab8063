/*
 * Plays a parsed SVGA gift animation in the call screen's gift view and reports back to the view
 * model. GiftSendConsumer creates one for each load. A finished playback and a parse error both
 * end in loopSVGA.
 */
package app.video.call.listener

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity

internal class GiftPlaybackCallback(private val activity: VideoCallActivity) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        SVGADrawable(videoItem, SVGADynamicEntity()).let {
            activity.binding.giftAnimation.setImageDrawable(it)
            activity.binding.giftAnimation.startAnimation()
            // This callback is set after startAnimation and replaces any earlier one on the view.
            // Of its methods, only onFinished acts.
            activity.binding.giftAnimation.setCallback(object : SVGACallback {
                override fun onStep(frame: Int, percentage: Double) {

                }

                override fun onRepeat() {

                }

                override fun onFinished() {
                    activity.viewModel.loopSVGA()
                }

                override fun onPause() {

                }

            })
        }
    }

    override fun onError() {
        // A parse failure takes the same path as a finished playback.
        activity.viewModel.loopSVGA()
    }

}
