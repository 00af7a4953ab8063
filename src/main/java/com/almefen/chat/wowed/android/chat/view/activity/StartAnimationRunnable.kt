/*
 * Runnable that starts the given animation on the given view, so startGiftAnimation can post the
 * start to the view's queue.
 */
package com.almefen.chat.wowed.android.chat.view.activity

import android.view.View
import android.view.animation.Animation

class StartAnimationRunnable(private val i: View, private val animation: Animation): Runnable{
    override fun run() {
        i.startAnimation(animation)
    }
}
