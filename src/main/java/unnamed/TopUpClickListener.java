/*
 * Handles two buttons of the top-up screen. Mode 0 goes back. Mode 1 opens the H5 page for "faq"
 * and then logs a wallet click event. Other modes throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity;
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity;

import java.util.HashMap;

public final class TopUpClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Must be a TopUpActivity, since both branches cast it to that type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                // The FAQ page is started first, and the analytics calls after it swallow any
                // exception, so a failed send leaves the opened page unaffected.
                H5Activity.start((TopUpActivity) this.target, "faq");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("wallet_event", "eventId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("action", "action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("click_faq_btn", "value");
                try {
                    HashMap hashMap = new HashMap();
                    hashMap.put("action", "click_faq_btn");
                    MobclickAgent.onEvent(ChatApplication.getInstance(), "wallet_event", hashMap);
                    TCAgent.onEvent(ChatApplication.getInstance(), "wallet_event", "click_faq_btn", hashMap);
                } catch (Exception ignored) {
                }

                return;
            }
            throw null;
        }

        ((TopUpActivity) this.target).onBackPressed();
    }

    public TopUpClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
