package unnamed;

import android.view.View;

import app.chat.room.ui.ActionDialog;

/**
 * Modes 0, 1 and 2 all dismiss the ActionDialog and then pass 28, 27 and 26 to its callback. Any
 * other mode throws a NullPointerException.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode == 2) {
                    ((ActionDialog) this.dialog).dismiss();
                    c3.u.b.l callback = ((ActionDialog) this.dialog).callback;
                    if (callback != null) {
                        c3.o result = (c3.o) callback.b(26);
                    }

                    return;
                }
                throw null;
            }
            ((ActionDialog) this.dialog).dismiss();
            c3.u.b.l callback2 = ((ActionDialog) this.dialog).callback;
            if (callback2 != null) {
                c3.o result2 = (c3.o) callback2.b(27);
            }

            return;
        }
        ((ActionDialog) this.dialog).dismiss();
        // The callback runs only after the dialog is closed. A null callback just closes it.
        c3.u.b.l callback3 = ((ActionDialog) this.dialog).callback;
        if (callback3 != null) {
            c3.o result3 = (c3.o) callback3.b(28);
        }
    }

    public DialogActionClickListener(int mode, Object dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
