package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.opensource.svgaplayer.SVGAImageView

import app.ui.dialog2.SvgAnimationCallback
import app.ui.dialog2.SvgAnimationCallbackSimple
import com.opensource.svgaplayer.SVGAParser

class AssetsSVGAImageView(context: Context, attrs: AttributeSet?) : SVGAImageView(context, attrs) {
    var svgaSource: String? = ""
    val loader = SVGAParser(context)

    fun loadSvga(svgaSource: String?, onComplete: () -> Unit = {}, onError: () -> Unit = {}) {
        // A request for the source already shown or being loaded skips the loader and only calls
        // startAnimation().
        if (this.svgaSource == svgaSource) {
            // Already loading or showing this source: just play it again
            startAnimation()
        } else {
            loader.decodeFromAssets(
                svgaSource,
                SvgAnimationCallback(this, svgaSource, onComplete, onError)
            )
        }
        // Recorded on both branches, so the requested source becomes the remembered source.
        this.svgaSource = svgaSource

    }

    /**
     * Loads on every call and leaves svgaSource unchanged.
     */
    fun loadSvgaView(svgaSource: String?, view : View, onError: () -> Unit = {} ) {
        loader.decodeFromAssets(
            svgaSource,
            SvgAnimationCallbackSimple(this, svgaSource, onError)
        )
    }
}
