/*
 * Handles clicks on the verification code screen: kind 0 closes it and kind 1 calls startCaptcha
 * on the activity. Kind 1 then sends a login_event to the Umeng and TalkingData agents. Any other
 * kind throws.
 */
package unnamed;

import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity;

import java.util.HashMap;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((InputVerifyCodeActivity)this.activity).finish();
                return;
            }
            case 1: {
                ((InputVerifyCodeActivity)this.activity).startCaptcha();
                // The analytics calls run only after startCaptcha returns, and any exception they
                // throw is caught and dropped.
                try {
                    HashMap map = new HashMap<>();
                    // The map key is phone_login, and its value is also passed to TCAgent as the
                    // event label.
                    map.put("phone_login", "click_resend_phone_area_code_btn");
                    MobclickAgent.onEvent(ChatApplication.getInstance(), "login_event", map);
                    TCAgent.onEvent(ChatApplication.getInstance(), "login_event", "click_resend_phone_area_code_btn", map);
                } catch (Exception e) {
                    // analytics failures are ignored
                }
                return;
            }
        }
        throw null;
    }

    public ResendCodeClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
