/*
 * Closes the given ChatCardDialog when the view it is attached to is clicked.
 */
package app.video.call.ui

import android.view.View

class DismissClickListener(private val dialog: ChatCardDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
