package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that hold four text views.
 */
public abstract class QuadTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView msg;
    @NonNull
    public final android.widget.TextView save;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Subclasses must pass the views in this order: cancel, msg, save, title. Swapping them
     * silently puts text in the wrong views.
     */
    public QuadTextBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView fourthText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = firstText;
        this.msg = fourthText;
        this.save = secondText;
        this.title = thirdText;
    }

}
