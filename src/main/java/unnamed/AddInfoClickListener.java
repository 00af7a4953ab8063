package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.EditFormBinding;
import app.login.sdk.ActivityStack;

import com.blankj.utilcode.util.ToastUtils;
import com.almefen.chat.wowed.android.common.base.view.BaseActivity;
import com.almefen.chat.wowed.android.login.model.OtherLoginModel;
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel;
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity;
import com.almefen.chat.wowed.android.mine.model.AccountType;

/**
 * Click handler for the profile setup screen shown after login. Action 5 submits the form.
 */
public final class AddInfoClickListener implements View.OnClickListener {
    public final int action;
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
            Dialog photoSelectorDialog = ((AddInfoActivity) this.activity).photoSelectorDialog;
            if (photoSelectorDialog == null) {
                c3.u.c.h.k("mPhotoSelectorDialog");
                throw null;
            }
            photoSelectorDialog.show();
        } else if (i == 2) {
            LinearLayout femaleBox = AddInfoActivity.activityBinding((AddInfoActivity) this.activity).secondBox;
            c3.u.c.h.d(femaleBox, "mBinding.vFemale");
            c3.u.c.h.d(view, "it");
            // The other box takes this view's state from before the flip, then this view flips.
            // For example, tapping an unselected view clears the other box and selects this one.
            // Reading isSelected after the flip would invert the result.
            femaleBox.setSelected(view.isSelected());
            view.setSelected(!view.isSelected());
            // The activity is told only after both states are updated.
            AddInfoActivity.onGenderChanged((AddInfoActivity) this.activity);
        } else if (i == 3) {
            LinearLayout maleBox = AddInfoActivity.activityBinding((AddInfoActivity) this.activity).thirdBox;
            c3.u.c.h.d(maleBox, "mBinding.vMale");
            c3.u.c.h.d(view, "it");
            maleBox.setSelected(view.isSelected());
            view.setSelected(!view.isSelected());
            AddInfoActivity.onGenderChanged((AddInfoActivity) this.activity);
        } else if (i == 4) {
            // A null picker throws here, before anything is shown.
            e.c.a.a.e.b timePickerView = ((AddInfoActivity) this.activity).timePickerView;
            if (timePickerView == null) {
                c3.u.c.h.k("mTimePickerView");
                throw null;
            }
            // Show the picker as a dialog, or attach it to its decor view when not already showing
            if (timePickerView.e_4.y) {
                Dialog pickerDialog = timePickerView.j_2;
                if (pickerDialog != null) {
                    pickerDialog.show();
                }
            } else if (!timePickerView.c()) {
                timePickerView.i = true;
                ViewGroup rootView = timePickerView.c;
                timePickerView.e_4.m.addView(rootView);
                timePickerView.b_3.startAnimation(timePickerView.h);
                timePickerView.c.requestFocus();
            }
        } else if (i == 5) {
            EditText nameInput = AddInfoActivity.activityBinding((AddInfoActivity) this.activity).editText;
            c3.u.c.h.d(nameInput, "mBinding.etName");
            // Names up to 15 characters are accepted. A 16-character name shows a toast and sends
            // nothing.
            if (nameInput.getText().length() > 15) {
                ToastUtils.showShort(2131886606);
            } else {
                // The loading dialog appears before the account type check, so it is already
                // showing if that check throws.
                BaseActivity.showLoadingDialog$default((AddInfoActivity) this.activity, 0, 1, null);
                AccountType type = AccountType.PHONE;
                AddInfoActivity addInfoActivity = (AddInfoActivity) this.activity;
                AccountType accountType = addInfoActivity.accountType;
                if (accountType == null) {
                    c3.u.c.h.k("mAccountType");
                    throw null;
                }
                // Only PHONE accounts fill the shared PhoneLoginModel. Every other type fills
                // OtherLoginModel. Each model is used with its own login call.
                if (type == accountType) {
                    PhoneLoginModel phoneLoginModel = ActivityStack.phoneLoginModel;
                    // The avatar view must already hold a tag under this key. A missing tag makes
                    // toString() throw NullPointerException.
                    phoneLoginModel.setAvatar(((EditFormBinding) addInfoActivity.getBinding()).avatarView.getTag(2131362413).toString());
                    EditText nameEdit = ((EditFormBinding) addInfoActivity.getBinding()).editText;
                    c3.u.c.h.d(nameEdit, "mBinding.etName");
                    phoneLoginModel.setNickname(nameEdit.getText().toString());
                    TextView birthdayView = ((EditFormBinding) addInfoActivity.getBinding()).birthdayView;
                    c3.u.c.h.d(birthdayView, "mBinding.tvBirthday");
                    // The birthday is sent as the displayed text, exactly as the picker wrote it.
                    phoneLoginModel.setBirthday(birthdayView.getText().toString());
                    phoneLoginModel.setGender(addInfoActivity.getGender());
                    addInfoActivity.getViewModel().phoneLogin(phoneLoginModel);
                } else {
                    OtherLoginModel otherLoginModel = ActivityStack.otherLoginModel;
                    otherLoginModel.setAvatar(((EditFormBinding) addInfoActivity.getBinding()).avatarView.getTag(2131362413).toString());
                    EditText nameEdit2 = ((EditFormBinding) addInfoActivity.getBinding()).editText;
                    c3.u.c.h.d(nameEdit2, "mBinding.etName");
                    otherLoginModel.setNickname(nameEdit2.getText().toString());
                    TextView birthdayView2 = ((EditFormBinding) addInfoActivity.getBinding()).birthdayView;
                    c3.u.c.h.d(birthdayView2, "mBinding.tvBirthday");
                    otherLoginModel.setBirthday(birthdayView2.getText().toString());
                    otherLoginModel.setGender(addInfoActivity.getGender());
                    addInfoActivity.getViewModel().otherLogin(otherLoginModel);
                }
            }
        } else {
            // Any action outside 0 to 5 throws a NullPointerException.
            throw null;
        }
    }
}
