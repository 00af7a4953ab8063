/*
 * Stateless touch listener that returns true for every event, so the attached view's own touch
 * handling never runs.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.view.MotionEvent
import android.view.View

object ConsumeTouchListener : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
