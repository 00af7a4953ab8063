/*
 * Button handler for a TipDialog. Variant 0 only dismisses the dialog, and variant 1 first runs
 * the dialog's optional confirm callback and then dismisses it.
 */
package unnamed;

import android.view.View;

import app.chat.room.ui.TipDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
	// selects which action runs on click
	public final int variant;
	public final Object target;

	public DialogDismissClickListener(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		if (i == 0) {
			((TipDialog) this.target).dismiss();
		} else if (i == 1) {
			// The callback runs while the dialog is still showing; when no callback is set, the
			// dialog still closes.
			kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = ((TipDialog) this.target).getOnConfirm();
			if (onConfirm != null) {
				onConfirm.invoke();
			}
			((TipDialog) this.target).dismiss();
		} else {
			throw null;
		}
	}
}
