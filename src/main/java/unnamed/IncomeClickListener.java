/*
 * Handles clicks on the income screen: kind 0 closes the activity and kind 1 opens the
 * "withdrawal" web page and then logs a click event. The same event name and action go to the
 * Umeng and TalkingData analytics agents. Any other kind throws.
 */
package unnamed;

import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity;
import com.almefen.chat.wowed.android.mine.view.activity.IncomeActivity;

import java.util.HashMap;

public final class IncomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((IncomeActivity)this.activity).finish();
                return;
            }
            case 1: {
                H5Activity.start((IncomeActivity)this.activity, "withdrawal");
                // The page opens before this block runs. The try block swallows any exception from
                // the analytics calls, so a failure there cannot interrupt the click.
                try {
                    HashMap map = new HashMap<>();
                    map.put("action", "click_withdraw_btn");
                    MobclickAgent.onEvent(ChatApplication.getInstance(), "income_event", map);
                    // TalkingData gets the action as its event label and in the map, matching the
                    // map sent to Umeng.
                    TCAgent.onEvent(ChatApplication.getInstance(), "income_event", "click_withdraw_btn", map);
                } catch (Exception e) {
                    // analytics failures are ignored
                }
                return;
            }
        }
        throw null;
    }

    public IncomeClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
