/*
 * Plays an SVGA animation decoded from the app's assets. The scroll view around it is given
 * TouchBlocker, so it does not react to touches.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.GiftScrollBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

@SuppressLint("ClickableViewAccessibility")
class UpLevelShowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var binding: GiftScrollBinding

    init {
        // level up show layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558754, this, true)
        binding.scrollView.setOnTouchListener(TouchBlocker)
    }

    fun playVideo(url: String) {
        // The current animation is stopped and its drawable cleared first, so the old frames
        // disappear while the new file is still decoding in the background.
        binding.animationView.stopAnimation(true)
        binding.animationView.setImageDrawable(null)
        SVGAParser(context).decodeFromAssets(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                binding.animationView.setImageDrawable(drawable)
                binding.animationView.startAnimation()
            }

            // A failed decode is ignored, which leaves the view blank because its drawable was
            // already cleared.
            override fun onError() {

            }
        })
    }
}
