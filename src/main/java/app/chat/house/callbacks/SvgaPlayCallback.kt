package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * loopSVGA is reached from onError() here and from onFinished() of the view callback set in
 * onComplete().
 */
class SvgaPlayCallback(
    val activity: ChatHouseActivity
) : com.opensource.svgaplayer.SVGAParser.ParseCompletion {

    override fun onError() {
        activity.viewModel.loopSVGA()
    }

    override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem, com.opensource.svgaplayer.SVGADynamicEntity())
        activity.binding.giftAnimView.setImageDrawable(drawable)
        activity.binding.giftAnimView.startAnimation()
        // Of the view callback's methods, only onFinished() does anything.
        activity.binding.giftAnimView.setCallback(object : com.opensource.svgaplayer.SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {
            }

            override fun onFinished() {
                activity.viewModel.loopSVGA()
            }

            override fun onRepeat() {}

            override fun onPause() {
            }
        })
    }
}
