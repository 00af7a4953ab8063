/*
 * Click handler for the rows of a BlacklistDialog. Kinds 0 to 5 pass the entry of
 * AppConfig.soundFileNames at the same index to the dialog's callback, kind 6 dismisses the
 * dialog, and other kinds throw. Picking an entry does not dismiss the dialog.
 */
package unnamed;

import android.view.View;

import app.chat.room.ui.BlacklistDialog;
import app.util.AppConfig;

public final class ListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    public ListItemClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            // A null callback makes these clicks do nothing.
            kotlin.jvm.functions.Function1 lVar = ((BlacklistDialog) this.dialog).callback;
            if (lVar != null) {
                // Kind n reads index n, so with fewer than n+1 names the get fails at click time;
                // for example, kind 3 with three names.
                lVar.invoke(AppConfig.soundFileNames.get(0));
            }
        } else if (i == 1) {
            kotlin.jvm.functions.Function1 lVar2 = ((BlacklistDialog) this.dialog).callback;
            if (lVar2 != null) {
                lVar2.invoke(AppConfig.soundFileNames.get(1));
            }
        } else if (i == 2) {
            kotlin.jvm.functions.Function1 lVar3 = ((BlacklistDialog) this.dialog).callback;
            if (lVar3 != null) {
                lVar3.invoke(AppConfig.soundFileNames.get(2));
            }
        } else if (i == 3) {
            kotlin.jvm.functions.Function1 lVar4 = ((BlacklistDialog) this.dialog).callback;
            if (lVar4 != null) {
                lVar4.invoke(AppConfig.soundFileNames.get(3));
            }
        } else if (i == 4) {
            kotlin.jvm.functions.Function1 lVar5 = ((BlacklistDialog) this.dialog).callback;
            if (lVar5 != null) {
                lVar5.invoke(AppConfig.soundFileNames.get(4));
            }
        } else if (i == 5) {
            kotlin.jvm.functions.Function1 lVar6 = ((BlacklistDialog) this.dialog).callback;
            if (lVar6 != null) {
                lVar6.invoke(AppConfig.soundFileNames.get(5));
            }
        } else if (i == 6) {
            ((BlacklistDialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
