package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Bottom list of choices: a tap closes the dialog and hands the index and item to onSelected.
 */
class ListPickerDialog<T>(context: Context) : Dialog(context) {

    fun show(items: List<T>, onSelected: (Int, T) -> Any?) {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        items.forEachIndexed { i, item ->
            column.addView(TextView(context).apply {
                text = item.toString()
                setPadding(48, 32, 48, 32)
                setOnClickListener {
                    dismiss()
                    onSelected(i, item)
                }
            })
        }
        setContentView(column)
        show()
    }
}
