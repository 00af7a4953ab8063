/*
 * Handles clicks in the password dialog: kind 0 runs the optional dismiss callback and then closes
 * the dialog. Kind 1 submits the entered text only when it is exactly six characters long.
 */
package unnamed;

import android.view.View;

import app.chat.room.ui.PasswordDialog;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;
            String text = ((PasswordDialog)this.dialog).getText();
            // Example: "12345" or null does nothing and the dialog stays open, while "123456" is
            // passed to inputCallback. On kind 1 the dialog is never dismissed here.
            if (text != null && text.length() == 6) {
                PasswordDialog passwordDialog = (PasswordDialog)this.dialog;
                kotlin.jvm.functions.Function1 inputCallback = passwordDialog.getInputCallback();
                if (inputCallback == null) return;
                String input = passwordDialog.getText();
                inputCallback.invoke(input);
            }
        } else {
            kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback = ((PasswordDialog)this.dialog).dismissCallback;
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
            ((PasswordDialog)this.dialog).dismiss();
        }
    }

    public VerifyCodeClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
