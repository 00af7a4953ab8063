/*
 * Holds the views of a cup result overlay inflated from cup_result_layout. When cleared or
 * detached, it cancels the running view-property animations on them and hides the container.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import com.blankj.utilcode.util.ColorUtils
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import com.almefen.chat.wowed.android.R

class GameCupAnimationView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    lateinit var container: View
    lateinit var cupBg: ImageView
    lateinit var cupImg: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.cup_result_layout, this)
        container = requireViewById(R.id.v_container)
        cupBg = requireViewById(R.id.iv_cup_bg)
        cupImg = requireViewById(R.id.iv_cup_image)
    }

    @Keep
    private fun setBgAlpha(alpha: Float) {
        val c = ColorUtils.setAlphaComponent(Color.parseColor("#00000A"), alpha)
        setBackgroundColor(c)
    }

    override fun clearAnimation() {
        cupBg.animate().cancel()
        container.animate().cancel()
        // The container is hidden as well as stopped, so a later animation has to make it visible
        // again.
        container.visibility = View.GONE
        super.clearAnimation()
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }
}
