package app.ui.dialog2

import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays an asset animation once it is parsed and ends the view's loading state either way;
 * onComplete runs after the animation starts, onError when the asset cannot be parsed.
 */
class SvgAnimationCallback(
    private val view: AssetsSVGAImageView,
    private val svgaSource: String?,
    private val onComplete: () -> Unit,
    private val onError: () -> Unit
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.loading = false
        view.setImageDrawable(SVGADrawable(videoItem, SVGADynamicEntity()))
        view.startAnimation()
        onComplete()
    }

    override fun onError() {
        view.loading = false
        onError.invoke()
    }
}

/**
 * Plays an asset animation once it is parsed, leaving the view's loading state alone; onError
 * runs when the asset cannot be parsed.
 */
class SvgAnimationCallbackSimple(
    private val view: AssetsSVGAImageView,
    private val svgaSource: String?,
    private val onError: () -> Unit
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setImageDrawable(SVGADrawable(videoItem, SVGADynamicEntity()))
        view.startAnimation()
    }

    override fun onError() {
        onError.invoke()
    }
}
