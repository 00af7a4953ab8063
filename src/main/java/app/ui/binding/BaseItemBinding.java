/*
 * Abstract binding base that keeps final references to an item's image, title text and two
 * ConstraintLayout sections, set once by the constructor from the views a subclass maps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    /**
     * Argument order is image, title, container, footer; subclasses must pass the mapped views in
     * exactly this order.
     */
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            final ImageView imageView, final TextView titleView,
            final ConstraintLayout container, final ConstraintLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.container = container;
        this.footer = footer;
    }

    public final ImageView imageView;
    public final ConstraintLayout container;
    public final ConstraintLayout footer;
    public final TextView titleView;
}
