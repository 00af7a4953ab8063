/*
 * Abstract ViewDataBinding for a layout with one text view, which is kept in a final field after
 * the base constructor has recorded component, root and id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public SingleTextBinding3(Object component, View root, int id, TextView textView) {
        super(component, root, id);
        this.textView = textView;
    }
}
