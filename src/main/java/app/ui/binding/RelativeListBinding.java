/*
 * Abstract binding base that keeps final references to a left icon, a right icon, a RecyclerView,
 * a RelativeLayout container and a title text, all assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeListBinding extends ViewDataBinding {

    /**
     * leftIcon and rightIcon share the ImageView type, so a subclass call that swaps them compiles
     * but binds the wrong views.
     */
    public RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               final ImageView leftIcon, final ImageView rightIcon,
                               final RecyclerView recyclerView,
                               final RelativeLayout container, final TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleView = titleView;
    }

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final TextView titleView;

}
