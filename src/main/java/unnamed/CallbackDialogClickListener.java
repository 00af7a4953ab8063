/*
 * Serves both buttons of a TipDialog. Mode 1 runs saveAction and then dismisses the dialog, and
 * mode 0 runs cancelAction only. A null action is skipped.
 */
package unnamed;

import android.view.View;

import ui.dialog.tip.TipDialog;

public final class CallbackDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                kotlin.jvm.functions.Function0<kotlin.Unit> action = ((TipDialog) this.dialog).saveAction;
                if (action != null) {
                    kotlin.Unit result = action.invoke();
                }

                ((TipDialog) this.dialog).dismiss();
                return;
            }
            throw null;
        }

        // Unlike the save branch, the cancel branch does not call dismiss here.
        kotlin.jvm.functions.Function0<kotlin.Unit> action2 = ((TipDialog) this.dialog).cancelAction;
        if (action2 != null) {
            kotlin.Unit result2 = action2.invoke();
        }
    }

    public CallbackDialogClickListener(int mode, Object dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
