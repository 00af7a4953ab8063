/*
 * SVGA parse callback. On success it wraps the parsed video in a drawable with an empty dynamic
 * entity, shows and starts it on the given view, then runs the start callback. On failure it runs
 * only the error callback.
 */
package app.ui.dialog2

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.chat.wowed.android.common.widget.URLSVGAImageView

class SvgaCallback(
    private val svgaView: URLSVGAImageView,
    private val onStartCallback: () -> Unit,
    private val onErrorCallback: () -> Unit
) : SVGAParser.ParseCompletion {
    override fun onError() {
        onErrorCallback()
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        svgaView.setImageDrawable(SVGADrawable(videoItem, SVGADynamicEntity()))
        svgaView.startAnimation()
        onStartCallback.invoke()
    }
}
