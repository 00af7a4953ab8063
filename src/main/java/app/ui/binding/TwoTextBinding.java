package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a name view and a date view, passed in that order.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView dateView;
    public final TextView nameView;

    public TwoTextBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.nameView = textView;
        this.dateView = textView2;
    }
}
