/*
 * A callable object that dismisses the given ConfirmDialog when invoked.
 */
package app.dialog2

class DialogDismissAction(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
