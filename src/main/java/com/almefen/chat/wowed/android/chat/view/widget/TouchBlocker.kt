/*
 * Consumes every touch on its view. It holds no state, so one instance serves all views.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.view.MotionEvent
import android.view.View

object TouchBlocker : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
