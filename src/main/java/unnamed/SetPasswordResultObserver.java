/*
 * Observer of a Boolean result on SetPasswordActivity. Both kinds first dismiss loading, then
 * toast and navigate on true or show tvErrorTips on false. Kind 0 handles setting a password:
 * after success a RESET_PW flow goes to InputPhoneActivity with LOGIN, and any other type goes to
 * AccountActivity. Kind 1 handles a reset: on success it first asks the view model to reset the
 * user phone with the tel from ActivityStack's PhoneLoginModel, then opens AccountActivity. Other
 * kinds throw.
 */
package unnamed;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity;
import com.almefen.chat.wowed.android.login.view.activity.SetPasswordActivity;
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType;
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity;

import app.login.sdk.ActivityStack;

public final class SetPasswordResultObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object activity;

    public SetPasswordResultObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The value must be non-null, since booleanValue() is called on it.
                Boolean bool = (Boolean) o;
                ((SetPasswordActivity) this.activity).dismissLoading();
                if (bool.booleanValue()) {
                    ToastUtils.showShort(R.string.password_reset_success);
                    ((SetPasswordActivity) this.activity).getMViewModel().resetUserPhone(ActivityStack.INSTANCE.getPhoneLoginModel().getTel());
                    AccountActivity.Companion.start((SetPasswordActivity) this.activity);
                    return;
                }
                TextView textView = ((SetPasswordActivity) this.activity).getMBinding().tvErrorTips;
                // 0 is View.VISIBLE; this observer only ever shows the tip and never hides it.
                textView.setVisibility(0);
                return;
            }
            throw null;
        }
        Boolean bool2 = (Boolean) o;
        ((SetPasswordActivity) this.activity).dismissLoading();
        if (bool2.booleanValue()) {
            ToastUtils.showShort(R.string.password_set_success);
            SetPasswordActivity setPasswordActivity = (SetPasswordActivity) this.activity;
            // Example: type RESET_PW opens InputPhoneActivity with LOGIN; any other type,
            // including null, opens AccountActivity.
            if (VerifyCodeType.RESET_PW == setPasswordActivity.getVerifyCodeType()) {
                InputPhoneActivity.start(setPasswordActivity, VerifyCodeType.LOGIN);
                return;
            } else {
                AccountActivity.Companion.start(setPasswordActivity);
                return;
            }
        } else {
            TextView textView2 = ((SetPasswordActivity) this.activity).getMBinding().tvErrorTips;
            textView2.setVisibility(0);
        }
    }
}
