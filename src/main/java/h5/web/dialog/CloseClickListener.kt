/*
 * Dismisses the given WebPageDialog when the view it is attached to is clicked.
 */
package h5.web.dialog

import android.view.View

class CloseClickListener(private val dialog: WebPageDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
