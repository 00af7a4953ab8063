package app.chat.room.ui

import android.view.View

/**
 * Closes the gift record dialog; its dismiss logs the back-button event.
 */
class GiftRecordDismissListener(val dialog: GiftRecordDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
