/*
 * Handles three buttons of an ActionDialog. Each dismisses the dialog first and then passes a
 * fixed code to its callback: mode 0 sends 28, mode 1 sends 27 and mode 2 sends 26. A null
 * callback leaves only the dismiss.
 */
package unnamed;

import android.view.View;

import app.chat.room.ui.ActionDialog;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode == 2) {
                    ((ActionDialog) this.dialog).dismiss();
                    kotlin.jvm.functions.Function1 callback = ((ActionDialog) this.dialog).callback;
                    if (callback != null) {
                        kotlin.Unit result = (kotlin.Unit) callback.invoke(26);
                    }

                    return;
                }
                throw null;
            }
            ((ActionDialog) this.dialog).dismiss();
            kotlin.jvm.functions.Function1 callback2 = ((ActionDialog) this.dialog).callback;
            if (callback2 != null) {
                kotlin.Unit result2 = (kotlin.Unit) callback2.invoke(27);
            }

            return;
        }
        ((ActionDialog) this.dialog).dismiss();
        kotlin.jvm.functions.Function1 callback3 = ((ActionDialog) this.dialog).callback;
        if (callback3 != null) {
            kotlin.Unit result3 = (kotlin.Unit) callback3.invoke(28);
        }
    }

    public DialogActionClickListener(int mode, Object dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
