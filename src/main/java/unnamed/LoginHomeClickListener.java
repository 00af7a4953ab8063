/*
 * Handles clicks on the login home screen. Kind 0 opens phone entry with VerifyCodeType.LOGIN, and
 * kinds 1 and 2 open the web pages keyed "termsService" and "privacypolicy". Any other kind throws
 * a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.h5.view.activity.H5Activity;
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity;
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity;
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType;

public final class LoginHomeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to LoginHomeActivity on every click, so it must be that activity type.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                InputPhoneActivity.start((LoginHomeActivity)this.activity, VerifyCodeType.LOGIN);
                return;
            }
            case 1: {
                H5Activity.Companion.start((LoginHomeActivity)this.activity, "termsService");
                return;
            }
            case 2: {
                H5Activity.Companion.start((LoginHomeActivity)this.activity, "privacypolicy");
                return;
            }
        }
        throw null;
    }

    public LoginHomeClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
