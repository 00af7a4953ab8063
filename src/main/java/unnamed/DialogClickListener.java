/*
 * Handles clicks in the balance dialog: kind 0 only dismisses it, and kind 1 dismisses it and then
 * runs the onConfirm callback if one is set. Any other kind throws.
 */
package unnamed;

import android.view.View;

import app.video.call.ui.BalanceDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((BalanceDialog)this.dialog).dismiss();
                return;
            }
            case 1: {
                ((BalanceDialog)this.dialog).dismiss();
                // The dialog is dismissed before the callback runs, so the callback runs with the
                // dialog already closed.
                kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = ((BalanceDialog)this.dialog).getOnConfirm();
                if (onConfirm == null) return;
                onConfirm.invoke();
                return;
            }
        }
        throw null;
    }

    public DialogClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
