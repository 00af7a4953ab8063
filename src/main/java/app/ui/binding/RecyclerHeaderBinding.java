/*
 * Base binding for a section with an icon, a title, a list and an empty-state text, stored as
 * public final fields from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final ImageView iconView;
    public final RecyclerView listView;
    public final TextView titleView;

    /**
     * emptyView comes from the last TextView argument, not the second.
     */
    public RecyclerHeaderBinding(Object obj, View view, int i, ImageView imageView, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.listView = recyclerView;
        this.emptyView = textView3;
    }
}
