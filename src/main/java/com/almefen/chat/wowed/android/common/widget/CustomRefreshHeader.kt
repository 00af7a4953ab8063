/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates one image and plays or stops its
 * frame animation as the refresh state changes. The layout reports each transition through
 * onStateChanged, the only callback here that does any work. That work depends on the image's
 * drawable being an AnimationDrawable. The other RefreshHeader callbacks are empty, so drag
 * distance never changes what is shown.
 */
package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.almefen.chat.wowed.android.R

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CustomRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val refreshImage: ImageView

    init {
        inflate(context, R.layout.layout_chat_list_header, this)
        refreshImage = requireViewById(R.id.refresh_image)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header drawn in front of the content instead of sliding with it.
        return SpinnerStyle.FixedFront
    }

    override fun getView(): View {
        return this
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The layout waits this many milliseconds after finishing before it closes the header.
        return 500
    }

    override fun onMoving(dragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only None and LoadFinish stop the animation, and every other state starts it; a drawable
        // that is not an AnimationDrawable is left alone.
        if (newState == RefreshState.None || newState == RefreshState.LoadFinish) {
            if (refreshImage.drawable is AnimationDrawable) {
                (refreshImage.drawable as AnimationDrawable).stop()
            }
        } else {
            if (refreshImage.drawable is AnimationDrawable) {
                (refreshImage.drawable as AnimationDrawable).start()
            }
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
