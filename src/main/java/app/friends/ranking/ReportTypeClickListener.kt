/*
 * Taps on an unselected report-type row make its position the adapter's selection and rebind every
 * row; a tap on the row already selected does nothing.
 */
package app.friends.ranking

import android.view.View

/**
 * 举报-type切换
 */
class ReportTypeClickListener(
    private val adapter: ReportTypeAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!v.isSelected) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }
}
