/*
 * Callable that only dismisses the given ConfirmDialog; it is that dialog's default positive
 * action.
 */
package app.dialog

class ConfirmDismissAction(val dialog: ConfirmDialog): (() -> Unit) {
    override fun invoke() {
        dialog.dismiss()
    }
}
