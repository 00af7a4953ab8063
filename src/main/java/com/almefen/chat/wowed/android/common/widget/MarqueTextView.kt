/*
 * Always reports itself focused, so marquee-ellipsized text keeps scrolling without holding real
 * focus.
 */
package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 总是会获取焦点的TextView, 用来实现跑马灯
 */
class MarqueTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun isFocused(): Boolean {
        return true
    }
}
