package app.ui.binding;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the EditInputBinding binding: the views of ActivitySetPasswordBinding, in the order the
 * binding passes them.
 */
public abstract class EditInputBaseBinding extends ActivitySetPasswordBinding {
    protected EditInputBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText etConfirmPassword,
        EditText etPassword, ImageView ivBack, ImageView ivConfirmPasswordVisible, ImageView ivPasswordVisible,
        TextView tvErrorTips, TextView tvNext, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount, etConfirmPassword, etPassword, ivBack, ivConfirmPasswordVisible,
            ivPasswordVisible, tvErrorTips, tvNext, tvTitle);
    }
}
