/*
 * Routes clicks on an account-binding screen to one of four actions, chosen by the integer code
 * given at construction. Code 0 closes the owner activity and code 1 opens phone entry for
 * binding. Codes 2 and 3 copy the loaded user's phone number into the shared phone-login model,
 * then open verification-code entry for phone input or for password change. Every branch casts the
 * owner to AccountBindActivity, and any other code ends in a NullPointerException from throw null.
 */
package unnamed;

import android.view.View;

import app.login.sdk.ActivityStack;

import com.almefen.chat.wowed.android.login.model.PhoneLoginModel;
import com.almefen.chat.wowed.android.login.model.UserModel;
import com.almefen.chat.wowed.android.login.view.activity.InputPhoneActivity;
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity;
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType;
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity;

public final class AccountBindClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object and cast in each branch, so passing anything but an AccountBindActivity fails
     * with ClassCastException only when the button is clicked.
     */
    public final Object owner;

    public AccountBindClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((AccountBindActivity) this.owner).finish();
        } else if (i == 1) {
            InputPhoneActivity.start((AccountBindActivity) this.owner, VerifyCodeType.BIND);
        } else if (i == 2) {
            PhoneLoginModel phoneLoginModel = ActivityStack.INSTANCE.getPhoneLoginModel();
            UserModel mUserModel = ((AccountBindActivity) this.owner).getViewModel().getMUserModel();
            // Without a loaded user model there is no number to carry forward, so the click does
            // nothing and no screen opens.
            if (mUserModel == null) {
                return;
            }
            // The number is written into the shared model before the verification screen starts,
            // so it is in place when that screen opens.
            phoneLoginModel.setTel(String.valueOf(mUserModel.getTel()));
            InputVerifyCodeActivity.start((AccountBindActivity) this.owner, VerifyCodeType.INPUT_PHONE);
        } else if (i == 3) {
            PhoneLoginModel phoneLoginModel2 = ActivityStack.INSTANCE.getPhoneLoginModel();
            UserModel mUserModel2 = ((AccountBindActivity) this.owner).getViewModel().getMUserModel();
            if (mUserModel2 == null) {
                return;
            }
            phoneLoginModel2.setTel(String.valueOf(mUserModel2.getTel()));
            InputVerifyCodeActivity.start((AccountBindActivity) this.owner, VerifyCodeType.CHANGE_PW);
        } else {
            throw null;
        }
    }
}
