/*
 * Function object that dismisses its TipDialog; TipDialog uses it as the default cancel action.
 */
package ui.dialog.tip

class DismissAction(
    private val dialog: TipDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
