/*
 * Click handler for the friends screen. Code 0 closes it, code 1 opens the search activity, and
 * codes 2 to 4 select tabs 0 to 2, each with the same 100L argument. The captured object must be a
 * FriendsActivity, and other codes throw a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.almefen.chat.wowed.android.mine.view.activity.FriendsActivity;
import com.almefen.chat.wowed.android.search.view.activity.SearchActivity;

public final class FriendsClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    public FriendsClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((FriendsActivity) this.activity).finish();
        } else if (i == 1) {
            // The activity itself serves as the Context that launches the explicit SearchActivity
            // intent.
            Context context = (FriendsActivity) this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, SearchActivity.class));
        } else if (i == 2) {
            FriendsActivity.Companion.selectTab((FriendsActivity) this.activity, 0, 100L);
        } else if (i == 3) {
            FriendsActivity.Companion.selectTab((FriendsActivity) this.activity, 1, 100L);
        } else if (i == 4) {
            FriendsActivity.Companion.selectTab((FriendsActivity) this.activity, 2, 100L);
        } else {
            throw null;
        }
    }
}
