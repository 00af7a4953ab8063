/*
 * Wraps a click listener so a view forwards a click only when more than intervalMillis has passed
 * since the last forwarded one. That time is stored in a tag on the view itself.
 */
package app.common

import android.view.View

class ClickThrottle(
    val intervalMillis: Long, val listener: View.OnClickListener) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // 2131362121 is the view tag id holding the last click time
        val preTime = v.getTag(2131362121) as? Long
        val lastClickTime = if (preTime == null) 0L else preTime

        // The first click always passes because a missing tag counts as time 0. With 500 ms, a
        // click 500 ms later is dropped and one at 501 ms goes through; dropped clicks do not
        // restart the wait.
        if (System.currentTimeMillis() - lastClickTime > intervalMillis) {
            listener.onClick(v)
            v.setTag(2131362121, System.currentTimeMillis())
        }
    }
}
