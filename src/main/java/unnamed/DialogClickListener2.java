/*
 * Click handler for the theme dialog: kinds 0 to 5 pick themes 1 to 6, kind 6 cancels and kind 7
 * confirms. Picking a theme only records it through selectTheme. Nothing is reported until confirm
 * passes getSelectedTheme() to onThemeChanged. Cancel and confirm both dismiss the dialog even
 * when their callback is unset.
 */
package unnamed;

import android.view.View;

import app.chat.room.ui.ThemeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener2 implements View.OnClickListener {
    public final Object dialog;
    public final int kind;

    public DialogClickListener2(int i, Object obj) {
        this.kind = i;
        this.dialog = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The theme number is the kind plus one; for example, kind 0 picks theme 1 and
                // kind 5 picks theme 6.
                ThemeDialog.Companion.selectTheme((ThemeDialog) this.dialog, 1);
                return;
            case 1:
                ThemeDialog.Companion.selectTheme((ThemeDialog) this.dialog, 2);
                return;
            case 2:
                ThemeDialog.Companion.selectTheme((ThemeDialog) this.dialog, 3);
                return;
            case 3:
                ThemeDialog.Companion.selectTheme((ThemeDialog) this.dialog, 4);
                return;
            case 4:
                ThemeDialog.Companion.selectTheme((ThemeDialog) this.dialog, 5);
                return;
            case 5:
                ThemeDialog.Companion.selectTheme((ThemeDialog) this.dialog, 6);
                return;
            case 6:
                Function0<Unit> cancelCallback = ((ThemeDialog) this.dialog).onCancelled;
                if (cancelCallback != null) {
                    Unit result = cancelCallback.invoke();
                }
                ((ThemeDialog) this.dialog).dismiss();
                return;
            case 7:
                ThemeDialog themeDialog = (ThemeDialog) this.dialog;
                // The theme reported is the last selection recorded on the dialog, read at the
                // time of the click.
                Function1<Integer, Unit> changeCallback = themeDialog.getOnThemeChanged();
                if (changeCallback != null) {
                    Unit result2 = changeCallback.invoke(Integer.valueOf(themeDialog.getSelectedTheme()));
                }
                ((ThemeDialog) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
