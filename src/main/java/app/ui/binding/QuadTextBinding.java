package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that hold four text views.
 */
public abstract class QuadTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * Subclasses must pass the views in this order: first, fourth, second, third. Swapping them
     * silently puts text in the wrong views.
     */
    public QuadTextBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView fourthText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
