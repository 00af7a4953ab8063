/*
 * Handles clicks on the set-password screen. Kind 0 closes it, and kinds 1 and 2 toggle the
 * clicked view's selected state and use that state to set the visibility of the password or
 * confirm field. Kind 3 writes the typed password into the shared phone-login model from
 * ActivityStack. Depending on the screen's verify code type, it then resets the password, binds
 * the phone or opens the add-info screen.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.almefen.chat.wowed.android.common.base.view.BaseActivity;
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel;
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity;
import com.almefen.chat.wowed.android.login.view.activity.SetPasswordActivity;
import com.almefen.chat.wowed.android.mine.model.AccountType;
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType;

import app.login.sdk.ActivityStack;

public final class SetPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((SetPasswordActivity)this.activity).finish();
                return;
            }
            case 1: {
                // The selected flag is flipped first, and the new value is passed as the
                // visibility argument, so each click switches the field's state.
                view.setSelected(!view.isSelected());
                SetPasswordActivity activity = (SetPasswordActivity)this.activity;
                EditText etPassword = activity.getMBinding().etPassword;
                SetPasswordActivity.Companion.setPasswordVisible(activity, etPassword, view.isSelected());
                return;
            }
            case 2: {
                view.setSelected(!view.isSelected());
                SetPasswordActivity activity = (SetPasswordActivity)this.activity;
                EditText etConfirmPassword = activity.getMBinding().etConfirmPassword;
                SetPasswordActivity.Companion.setPasswordVisible(activity, etConfirmPassword, view.isSelected());
                return;
            }
            case 3: {
                // Tel, area code and captcha are read from the shared model as earlier steps left
                // them. Only the password is written here, and it comes from the first field,
                // etPassword.
                PhoneLoginModel phoneLoginModel = ActivityStack.INSTANCE.getPhoneLoginModel();
                EditText etPassword = ((SetPasswordActivity)this.activity).getMBinding().etPassword;
                phoneLoginModel.setPassword(etPassword.getText().toString());
                String tel = phoneLoginModel.getTel();
                String password = phoneLoginModel.getPassword();
                int countryTelArea = phoneLoginModel.getCountryTelArea();
                String captcha = phoneLoginModel.getCaptcha();
                // RESET_PW and CHANGE_PW both call resetPassword, and BIND calls bindPhone, each
                // after showing the loading dialog. Any other type, for example LOGIN, opens
                // AddInfoActivity with AccountType.PHONE and shows no loading dialog.
                if (!(VerifyCodeType.RESET_PW == ((SetPasswordActivity)this.activity).getVerifyCodeType() || VerifyCodeType.CHANGE_PW == ((SetPasswordActivity)this.activity).getVerifyCodeType())) {
                    if (VerifyCodeType.BIND == ((SetPasswordActivity)this.activity).getVerifyCodeType()) {
                        ((SetPasswordActivity)this.activity).showLoadingDialog(((SetPasswordActivity)this.activity).getLoadingStyle());
                        ((SetPasswordActivity)this.activity).getMViewModel().bindPhone(tel, password, countryTelArea, captcha);
                    } else {
                        // No view-model call happens on this path, so the password is kept only in
                        // the shared model.
                        AddInfoActivity.start((SetPasswordActivity)this.activity, AccountType.PHONE);
                    }
                } else {
                    ((SetPasswordActivity)this.activity).showLoadingDialog(((SetPasswordActivity)this.activity).getLoadingStyle());
                    ((SetPasswordActivity)this.activity).getMViewModel().resetPassword(tel, password, countryTelArea, captcha);
                }
                return;
            }
        }
        throw null;
    }

    public SetPasswordClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
