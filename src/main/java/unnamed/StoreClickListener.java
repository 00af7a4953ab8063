/*
 * Click handler for the store screen: kind 0 performs a back press, and kind 1 opens the
 * instructions web page and then logs an analytics event.
 */
package unnamed;

import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity;
import com.almefen.chat.wowed.android.mine.view.activity.StoreActivity;

import java.util.HashMap;

public final class StoreClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public StoreClickListener(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                H5Activity.start((StoreActivity) this.activity, "instructions");
                // The page opens before any logging, so a failure in either analytics call cannot
                // block the navigation; both analytics agents get the same event name and action
                // map.
                try {
                    HashMap map = new HashMap();
                    map.put("action", "click_introduce_btn");
                    MobclickAgent.onEvent(ChatApplication.getAppContext(), "stroe_event", map);
                    TCAgent.onEvent(ChatApplication.getAppContext(), "stroe_event", "click_introduce_btn", map);
                } catch (Exception e) {
                    // analytics failures are ignored
                }
                return;
            }
            throw null;
        } else {
            ((StoreActivity) this.activity).onBackPressed();
        }
    }
}
