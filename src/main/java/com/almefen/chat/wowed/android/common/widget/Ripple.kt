package com.almefen.chat.wowed.android.common.widget

import android.content.Context
import android.util.AttributeSet
import com.skyfishjy.library.RippleBackground

/**
 * The rings that spread around a speaking user's avatar: the served RippleBackground, started and
 * stopped by the names the room views call.
 */
class Ripple @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RippleBackground(context, attrs, defStyleAttr) {

    /** Starts the rings unless they already run. */
    fun startRipple() {
        if (!isRippleAnimationRunning) startRippleAnimation()
    }

    fun stopRipple() {
        if (isRippleAnimationRunning) stopRippleAnimation()
    }
}
