package com.almefen.chat.wowed.android.chat.view

import android.view.animation.Interpolator

/**
 * Timing of a gift banner's animation: it comes in quickly over the first fifth, holds still, and
 * leaves quickly over the last fifth.
 */
class GiftAnimInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = when {
        input < 0.2f -> input / 0.2f * 0.5f
        input > 0.8f -> 0.5f + (input - 0.8f) / 0.2f * 0.5f
        else -> 0.5f
    }
}
