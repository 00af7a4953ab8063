package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon and a label view. Both are final and are set once in the constructor.
 */
public abstract class AbstractIconTextBinding extends ViewDataBinding {

    public final ImageView imvIcon;

    public final TextView tvLabel;

    public AbstractIconTextBinding(
        Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.imvIcon = imageView;
        this.tvLabel = textView;
    }
}
