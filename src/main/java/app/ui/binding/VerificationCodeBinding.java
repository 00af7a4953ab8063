/*
 * Declares the view references for a verification-code screen: a code input view from an external
 * library, an icon and three texts. This is a data binding base class with no variables, filled by
 * a subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VerificationCodeBinding extends ViewDataBinding {

    // ================= View fields (one per view id) =================

    public final com.wynsbin.vciv.VerificationCodeInputView codeInputView;

    public final android.widget.ImageView codeIcon;

    public final android.widget.TextView codeHintText;

    public final android.widget.TextView codeSubmitText;

    public final android.widget.TextView codeErrorText;

    /**
     * Positional arguments: the three TextViews come in hint, submit, error order, and swapping
     * them still compiles. Each argument is stored in the final field with the same name.
     */
    public VerificationCodeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.wynsbin.vciv.VerificationCodeInputView codeInputView,
            android.widget.ImageView codeIcon,
            android.widget.TextView codeHintText,
            android.widget.TextView codeSubmitText,
            android.widget.TextView codeErrorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInputView = codeInputView;
        this.codeIcon = codeIcon;
        this.codeHintText = codeHintText;
        this.codeSubmitText = codeSubmitText;
        this.codeErrorText = codeErrorText;
    }

}
