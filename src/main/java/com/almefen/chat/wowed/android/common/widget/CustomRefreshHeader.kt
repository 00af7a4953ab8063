package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.almefen.chat.wowed.android.R

import e.s.a.b.b.b.d
import e.s.a.b.b.b.e
import e.s.a.b.b.b.f
import e.s.a.b.b.c.b
import e.s.a.b.b.c.c

class CustomRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), d{

    private val refreshImage: ImageView

    init {
        // refresh_image must exist in layout_chat_list_header, because it is looked up right after
        // inflating into this view.
        inflate(context, R.layout.layout_chat_list_header, this)
        refreshImage = findViewById(R.id.refresh_image)
    }

    override fun a(refreshLayout: f, height: Int, extendHeight: Int) {
    }

    override fun d(percent: Float, offset: Int, offsetMax: Int) {
    }

    override fun g(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): c {
        return c.d
    }

    override fun getView(): View {
        return this
    }

    /**
     * Returns 500 whether or not success is true.
     */
    override fun o(refreshLayout: f, success: Boolean): Int {
        return 500
    }

    override fun p(dragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {

    }

    override fun q(kernel: e, height: Int, extendHeight: Int) {
    }

    /**
     * Only None and LoadFinish stop the animation, and every other state starts it. If the image
     * drawable is not an AnimationDrawable, nothing happens.
     */
    override fun r(refreshLayout: f, oldState: b, newState: b) {
        if (newState == b.None || newState == b.LoadFinish) {
            if (refreshImage.drawable is AnimationDrawable) {
                (refreshImage.drawable as AnimationDrawable).stop()
            }
        } else {
            if (refreshImage.drawable is AnimationDrawable) {
                (refreshImage.drawable as AnimationDrawable).start()
            }
        }
    }

    override fun s(refreshLayout: f, height: Int, extendHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
