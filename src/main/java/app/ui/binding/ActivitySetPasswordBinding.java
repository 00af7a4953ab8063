package app.ui.binding;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_set_password binding (EditInputBinding): the views SetPasswordActivity uses.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirmPasswordVisible;
    @NonNull
    public final ImageView ivPasswordVisible;
    @NonNull
    public final TextView tvErrorTips;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;

    protected ActivitySetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etConfirmPassword
        , EditText etPassword
        , ImageView ivBack
        , ImageView ivConfirmPasswordVisible
        , ImageView ivPasswordVisible
        , TextView tvErrorTips
        , TextView tvNext
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.ivConfirmPasswordVisible = ivConfirmPasswordVisible;
        this.ivPasswordVisible = ivPasswordVisible;
        this.tvErrorTips = tvErrorTips;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }
}
