/*
 * Receives the result of parsing an SVGA gift file. On success it shows the gift container and
 * plays the parsed video in sVGAImageView12, with a callback whose finish follows the same path as
 * a parse error. That path hides frameLayout18 only when no gifts are queued and the banner view
 * giftShowView17 is gone, then calls loopGiftSVGA for the next gift. This keeps the container up
 * while the banner animation still uses it.
 */
package app.message.listener

import android.view.View
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity

class GiftPlayCallback(private val activity: MessageActivity) : com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    override fun onError() {
        if (activity.viewModel.isGiftPlayListEmpty() && activity.mBinding.giftShowView17.visibility == View.GONE) {
            activity.mBinding.frameLayout18.visibility = View.GONE
        }
        activity.viewModel.loopGiftSVGA()
    }

    override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
        // The container is made visible before the drawable is set and startAnimation() is called, and before
        // the callback is attached.
        activity.mBinding.frameLayout18.visibility = View.VISIBLE
        // An empty SVGADynamicEntity means no texts or images inside the animation are replaced.
        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem, com.opensource.svgaplayer.SVGADynamicEntity())
        activity.mBinding.sVGAImageView12.setImageDrawable(drawable)
        activity.mBinding.sVGAImageView12.startAnimation()
        activity.mBinding.sVGAImageView12.callback = object : com.opensource.svgaplayer.SVGACallback {
            override fun onFinished() {
                // Applies the same hide rule and loop as onError() above.
                if (activity.viewModel.isGiftPlayListEmpty() && activity.mBinding.giftShowView17.visibility == View.GONE) {
                    activity.mBinding.frameLayout18.visibility = View.GONE
                }
                activity.viewModel.loopGiftSVGA()
            }

            override fun onRepeat() {
            }

            override fun onPause() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }
}
