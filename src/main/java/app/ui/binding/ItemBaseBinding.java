/*
 * Abstract binding base that stores a title TextView and a container LinearLayout handed in by
 * subclasses, and passes the root view and the local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding
{

    public final TextView titleView;
    public final LinearLayout containerLayout;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, LinearLayout containerLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }
}
