/*
 * Base data-binding class that passes the binding component, root view and observed-field count
 * straight to ViewDataBinding and keeps its two TextViews as final public fields. It declares no
 * variables, so subclasses add only the binding lifecycle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCounterBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public BaseCounterBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
