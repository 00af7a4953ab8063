/*
 * Callable that only dismisses the given ConfirmDialog; it is that dialog's default negative
 * action.
 */
package app.dialog

class CancelDismissAction(val dialog: ConfirmDialog): (() -> Unit) {
    override fun invoke() {
        dialog.dismiss()
    }
}
