/*
 * An `SVGAImageView` subclass that only passes context and attributes through, adding no
 * behaviour.
 */
package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

class URLSVGAImageView (context: Context, attributeSet: AttributeSet?) :
    SVGAImageView(context, attributeSet)
