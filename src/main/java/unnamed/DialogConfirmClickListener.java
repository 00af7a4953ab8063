/*
 * Click handler for a VisitorListDialog. Kind 0 dismisses the dialog, kind 1 passes TRUE and the
 * dialog's current visitor to onConfirm without dismissing, and other kinds throw.
 */
package unnamed;

import android.view.View;

import app.chat.room.ui.VisitorListDialog;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    public DialogConfirmClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                VisitorListDialog visitorListDialog = (VisitorListDialog) this.dialog;
                // A null onConfirm makes the confirm click do nothing; visitor is read when the
                // click happens, not when the listener is built.
                kotlin.jvm.functions.Function2 pVar2 = visitorListDialog.onConfirm;
                if (pVar2 != null) {
                    pVar2.invoke(Boolean.TRUE, visitorListDialog.visitor);
                }
            } else {
                throw null;
            }
        } else {
            ((VisitorListDialog) this.dialog).dismiss();
        }
    }
}
