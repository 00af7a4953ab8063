/*
 * Handles the two buttons of the bulletin edit dialog. Mode 0 just dismisses it. Mode 1 hands the
 * typed text to the dialog's callback and then dismisses. Other modes throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.chat.room.ui.BulletinEditDialog;
import app.ui.binding.EditFieldBinding;

public final class InputDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                BulletinEditDialog dialog = (BulletinEditDialog) this.dialog;
                kotlin.jvm.functions.Function1 callback = dialog.callback;
                if (callback != null) {
                    EditFieldBinding binding = dialog.mBinding;
                    // mBinding is read only when a callback is set. If it was never set, this
                    // throws before dismiss is reached, so the dialog stays open.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    EditText inputField = binding.inputField;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputField, "mBinding.input");
                    // The text is passed exactly as typed, without trimming, and may be empty.
                    kotlin.Unit result = (kotlin.Unit) callback.invoke(inputField.getText().toString());
                }

                ((BulletinEditDialog) this.dialog).dismiss();
                return;
            }
            throw null;
        }

        ((BulletinEditDialog) this.dialog).dismiss();
    }

    public InputDialogClickListener(int mode, Object dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
