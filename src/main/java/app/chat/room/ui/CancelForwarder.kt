/*
 * Passes a ThemeDialog cancel on to that dialog's onCancelled callback, and does nothing when the
 * callback is null.
 */
package app.chat.room.ui

import android.content.DialogInterface

internal class CancelForwarder(private val owner: ThemeDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        owner.onCancelled?.invoke()
    }
}
