/*
 * Click handler for the account screen, with the action picked by the kind passed at construction:
 * kind 0 closes the activity, and kind 1 opens the phone-binding screen with the current bind
 * list. Both cases cast the stored object to AccountActivity, so the object passed in must be one.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.AccountType;
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity;
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity;

import java.util.Map;

public final class AccountBindClickListener2 implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public AccountBindClickListener2(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Map map = (Map) AccountActivity.getViewModel((AccountActivity) this.activity).getMBindListLiveData().getValue();
                // The bind list comes from LiveData and may not be loaded yet. When it is null the
                // click does nothing, so the bind screen is never started without its map.
                if (map != null) {
                    AccountBindActivity.Companion.start((AccountActivity) this.activity, AccountType.PHONE, map);
                    return;
                }
                return;
            }
            throw null;
        }
        ((AccountActivity) this.activity).finish();
    }
}
