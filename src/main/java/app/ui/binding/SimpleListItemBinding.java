/*
 * Abstract binding base for a list item that keeps final references to an icon, a RecyclerView,
 * and name and time TextViews taken from the views a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListItemBinding extends ViewDataBinding {

    public SimpleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               final ImageView leftIcon, final ImageView rightIcon,
                               final RecyclerView recyclerView,
                               final TextView nameView, final TextView timeView,
                               final TextView keyView, final TextView valueView,
                               final LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as leftIcon is exposed under the field name iconView.
        this.iconView = leftIcon;
        this.recyclerView = recyclerView;
        // nameView and timeView are both TextViews, so their order in the call decides which field
        // each view lands in.
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView nameView;
    public final TextView timeView;
}
