package app.chat.room.ui

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Lays the room dialogs out as one column of tappable rows, one per label.
 * The click listener of row i comes from listenerOf(i).
 */
internal fun Dialog.setOptions(labels: List<CharSequence>, listenerOf: (Int) -> View.OnClickListener): LinearLayout {
    val dp = context.resources.displayMetrics.density
    val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; minimumWidth = (280 * dp).toInt() }
    labels.forEachIndexed { i, label ->
        column.addView(TextView(context).apply {
            text = label
            setPadding((16 * dp).toInt(), (11 * dp).toInt(), (16 * dp).toInt(), (11 * dp).toInt())
            setOnClickListener(listenerOf(i))
        })
    }
    setContentView(column)
    return column
}

/** Shows a follow row as followed: it is then disabled and dimmed. */
fun TextView.setFollowed(followed: Boolean) {
    isEnabled = !followed
    alpha = if (followed) 0.5f else 1f
}
