package com.almefen.chat.wowed.android.chat.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.GiftScrollBinding
import e.q.a.d
import e.q.a.e_2
import e.q.a.h
import e.q.a.k

@SuppressLint("ClickableViewAccessibility")
class UpLevelShowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var binding: GiftScrollBinding

    init {
        // level up show layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558754, this, true)
        // Blocks user scrolling of scrollView.
        binding.scrollView.setOnTouchListener(TouchBlocker)
    }

    fun playVideo(url: String) {
        binding.animationView.c(true)
        // Clears the previous image so it is not shown while the new url loads.
        binding.animationView.setImageDrawable(null)
        h(context).g(url, object : h.c {
            override fun b(videoItem: k) {
                val drawable = d(videoItem, e_2())
                binding.animationView.setImageDrawable(drawable)
                binding.animationView.b()
            }

            // On failure nothing happens, so the view stays blank.
            override fun a() {

            }
        })
    }
}
