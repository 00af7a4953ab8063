/*
 * Long-click handler that returns true, marking every long press as handled.
 */
package app.chat.list

import android.view.View

object ConsumeLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
