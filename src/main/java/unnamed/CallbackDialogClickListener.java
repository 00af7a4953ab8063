package unnamed;

import android.view.View;

import ui.dialog.tip.TipDialog;

/**
 * Mode 1 runs saveAction and then dismisses the TipDialog. Mode 0 runs cancelAction and leaves the
 * dialog open. Either action may be null.
 */
public final class CallbackDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                c3.u.b.a<c3.o> action = ((TipDialog) this.dialog).saveAction;
                if (action != null) {
                    c3.o result = action.d();
                }

                ((TipDialog) this.dialog).dismiss();
                return;
            }
            throw null;
        }

        c3.u.b.a<c3.o> action2 = ((TipDialog) this.dialog).cancelAction;
        if (action2 != null) {
            c3.o result2 = action2.d();
        }
    }

    public CallbackDialogClickListener(int mode, Object dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
