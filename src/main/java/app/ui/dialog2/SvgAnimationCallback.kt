package app.ui.dialog2

import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays an asset animation once it is parsed; onComplete runs after the animation starts, onError
 * when the asset cannot be parsed.
 */
class SvgAnimationCallback(
    private val view: AssetsSVGAImageView,
    private val svgaSource: String?,
    private val onComplete: () -> Unit,
    private val onError: () -> Unit
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setImageDrawable(SVGADrawable(videoItem, SVGADynamicEntity()))
        view.startAnimation()
        onComplete()
    }

    override fun onError() {
        onError.invoke()
    }
}

/**
 * Plays an asset animation once it is parsed; onError runs when the asset cannot be parsed.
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
