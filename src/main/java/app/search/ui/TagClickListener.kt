/*
 * Forwards a history-row tap to the adapter's current itemClickListener, passing the row's tag.
 */
package app.search.ui

import android.view.View

class TagClickListener(
    val adapter: SearchHistoryAdapter,
    val tag: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickListener?.invoke(tag)
    }
}
