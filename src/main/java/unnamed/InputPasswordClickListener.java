/*
 * Click handler for InputPasswordActivity. Kind 0 closes the screen, kind 1 toggles password
 * visibility, and kind 2 opens InputVerifyCodeActivity with the RESET_PW type. Kind 3 shows
 * loading, copies the typed text into the PhoneLoginModel held by ActivityStack, and asks the view
 * model to log in with it. Other kinds throw.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.almefen.chat.wowed.android.common.base.view.BaseActivity;
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel;
import com.almefen.chat.wowed.android.login.view.activity.InputPasswordActivity;
import com.almefen.chat.wowed.android.login.view.activity.InputVerifyCodeActivity;
import com.almefen.chat.wowed.android.mine.model.VerifyCodeType;

import app.login.sdk.ActivityStack;

public final class InputPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public InputPasswordClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Toggles between showing and hiding the password.
                view.setSelected(!view.isSelected());
                // Selected means visible: HideReturnsTransformationMethod shows the text and
                // PasswordTransformationMethod masks it. After the method changes, the cursor is
                // moved to the end of the text.
                if (view.isSelected()) {
                    EditText editText = ((InputPasswordActivity) this.activity).getMBinding().inputText;
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    EditText editText2 = ((InputPasswordActivity) this.activity).getMBinding().inputText;
                    editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ((InputPasswordActivity) this.activity).getMBinding().inputText
                        .setSelection(((InputPasswordActivity) this.activity).getMBinding().inputText.length());
            } else if (i == 2) {
                // The verify-code screen is started with VerifyCodeType.RESET_PW.
                InputVerifyCodeActivity.start((InputPasswordActivity) this.activity, VerifyCodeType.RESET_PW);
            } else if (i == 3) {
                // Shows the loading dialog in the activity's default style.
                ((InputPasswordActivity) this.activity).showLoadingDialog(((InputPasswordActivity) this.activity).getLoadingStyle());
                // Only the password is set here; the model's other fields reach phoneLogin as
                // getPhoneLoginModel returns them.
                PhoneLoginModel phoneLoginModel = ActivityStack.INSTANCE.getPhoneLoginModel();
                EditText editText4 = ((InputPasswordActivity) this.activity).getMBinding().inputText;
                phoneLoginModel.setPassword(editText4.getText().toString());
                ((InputPasswordActivity) this.activity).getMViewModel().phoneLogin(phoneLoginModel);
            } else {
                throw null;
            }
        } else {
            ((InputPasswordActivity) this.activity).finish();
        }
    }
}
