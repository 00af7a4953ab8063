/*
 * Handles clicks on the profile-completion screen, picking the behaviour from an integer code:
 * close, open the photo selector, toggle one of the two gender boxes, open the birthday picker, or
 * submit. Submit checks the name length, shows a loading dialog, and copies the avatar tag,
 * nickname, birthday text and selected gender into the shared login model that matches the
 * activity's account type. It then hands that model to the view model's phoneLogin or otherLogin
 * call. The photo dialog, time picker and account type are late-initialized fields of the activity
 * and must be set before their buttons are clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.EditFormBinding;
import app.login.sdk.ActivityStack;

import com.bigkoo.pickerview.view.BasePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.almefen.chat.wowed.android.common.base.view.BaseActivity;
import com.almefen.chat.wowed.android.login.model.OtherLoginModel;
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel;
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity;
import com.almefen.chat.wowed.android.mine.model.AccountType;

public final class AddInfoClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Every branch casts this to AddInfoActivity.
     */
    public final Object activity;

    public AddInfoClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((AddInfoActivity) this.activity).finish();
        } else if (i == 1) {
            Dialog photoSelectorDialog = ((AddInfoActivity) this.activity).mPhotoSelectorDialog;
            // A null dialog means the activity never initialized it, so Kotlin's
            // UninitializedPropertyAccessException is thrown naming the field.
            if (photoSelectorDialog == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPhotoSelectorDialog");
                throw null;
            }
            photoSelectorDialog.show();
        } else if (i == 2) {
            LinearLayout femaleBox = ((AddInfoActivity) this.activity).getMBinding().secondBox;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(femaleBox, "mBinding.vFemale");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
            // The other box takes the clicked box's old state, then the clicked box flips, and
            // afterwards the login button state is re-evaluated. From neither selected, a click
            // selects only the clicked box. Clicking the box that is already selected moves the
            // selection to the other one.
            femaleBox.setSelected(view.isSelected());
            view.setSelected(!view.isSelected());
            ((AddInfoActivity) this.activity).updateLoginButton((AddInfoActivity) this.activity);
        } else if (i == 3) {
            LinearLayout maleBox = ((AddInfoActivity) this.activity).getMBinding().tvValue;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(maleBox, "mBinding.vMale");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
            // Same swap as the previous gender branch, with the roles of the two boxes reversed.
            maleBox.setSelected(view.isSelected());
            view.setSelected(!view.isSelected());
            ((AddInfoActivity) this.activity).updateLoginButton((AddInfoActivity) this.activity);
        } else if (i == 4) {
            BasePickerView timePickerView = ((AddInfoActivity) this.activity).mTimePickerView;
            if (timePickerView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTimePickerView");
                throw null;
            }
            // Show the picker as a dialog, or attach it to its decor view when not already showing
            timePickerView.show();
        } else if (i == 5) {
            EditText nameInput = ((AddInfoActivity) this.activity).getMBinding().editText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameInput, "mBinding.etName");
            // Names longer than 15 characters are refused with a toast and nothing is sent; a name
            // of exactly 15 characters passes.
            if (nameInput.getText().length() > 15) {
                ToastUtils.showShort(2131886606);
            } else {
                ((AddInfoActivity) this.activity).showLoadingDialog(((AddInfoActivity) this.activity).getLoadingStyle());
                // Phone accounts go to phoneLogin with the shared PhoneLoginModel; any other
                // account type goes to otherLogin with the OtherLoginModel.
                AccountType type = AccountType.PHONE;
                AddInfoActivity addInfoActivity = (AddInfoActivity) this.activity;
                AccountType accountType = addInfoActivity.getAccountType();
                // The account type must be set before submit, otherwise
                // UninitializedPropertyAccessException is thrown while the loading dialog is
                // already showing.
                if (accountType == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAccountType");
                    throw null;
                }
                if (type == accountType) {
                    PhoneLoginModel phoneLoginModel = ActivityStack.INSTANCE.getPhoneLoginModel();
                    // The avatar value is read from a tag on the avatar image, so the photo flow
                    // must have stored one there; a missing tag makes toString throw
                    // NullPointerException.
                    phoneLoginModel.setAvatar(addInfoActivity.getMBinding().avatarImage.getTag(2131362413).toString());
                    EditText nameEdit = addInfoActivity.getMBinding().editText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameEdit, "mBinding.etName");
                    phoneLoginModel.setNickname(nameEdit.getText().toString());
                    TextView birthdayView = addInfoActivity.getMBinding().titleText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(birthdayView, "mBinding.tvBirthday");
                    // The birthday is sent as the text shown in the view, not as a parsed date.
                    phoneLoginModel.setBirthday(birthdayView.getText().toString());
                    phoneLoginModel.setGender(addInfoActivity.getSelectedGender());
                    addInfoActivity.getMViewModel().phoneLogin(phoneLoginModel);
                } else {
                    // Mirrors the phone branch field for field, writing into the other-login model
                    // instead.
                    OtherLoginModel otherLoginModel = ActivityStack.INSTANCE.getOtherLoginModel();
                    otherLoginModel.setAvatar(addInfoActivity.getMBinding().avatarImage.getTag(2131362413).toString());
                    EditText nameEdit2 = addInfoActivity.getMBinding().editText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameEdit2, "mBinding.etName");
                    otherLoginModel.setNickname(nameEdit2.getText().toString());
                    TextView birthdayView2 = addInfoActivity.getMBinding().titleText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(birthdayView2, "mBinding.tvBirthday");
                    otherLoginModel.setBirthday(birthdayView2.getText().toString());
                    otherLoginModel.setGender(addInfoActivity.getSelectedGender());
                    addInfoActivity.getMViewModel().otherLogin(otherLoginModel);
                }
            }
        } else {
            throw null;
        }
    }
}
