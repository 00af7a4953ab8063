/*
 * Overlay that previews a store item with an AvatarImageView and an SVGA view, both public so
 * callers can load content into them. The cancel button hides the overlay and stops its
 * animations. The same cleanup runs when it leaves the window. Every touch is consumed, so nothing
 * beneath reacts while it shows.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.widget.URLSVGAImageView

class StoreGoodsPreview(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private lateinit var cancelView: ImageView
    lateinit var avatarView: AvatarImageView
    lateinit var vehiclesView: URLSVGAImageView

    init {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        LayoutInflater.from(context).inflate(2131558750, this)
        avatarView = findViewById(R.id.aiv_hats)!!
        vehiclesView = findViewById(R.id.iv_vehicles)!!
        cancelView = findViewById(R.id.iv_cancel)!!
        // Hiding does not detach the view, so onDetachedFromWindow will not run; this explicit
        // clearAnimation is what stops playback on cancel.
        cancelView.setOnClickListener {
            isVisible = false
            clearAnimation()
        }
    }

    override fun clearAnimation() {
        // AvatarImageView does not override this, so it clears view animations only. It does not
        // stop the avatar's SVGA layer.
        avatarView.clearAnimation()
        vehiclesView.stopAnimation(vehiclesView.clearsAfterStop)
        super.clearAnimation()
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }

    // Consumes all touches so they don't reach the views underneath
    override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
