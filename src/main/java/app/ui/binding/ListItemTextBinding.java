/*
 * Abstract data-binding base that keeps a list item's RecyclerView and four text views as public
 * final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemTextBinding extends ViewDataBinding
{
    // region public fields
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView tvCoinsCount;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView contentView;
    // endregion

    // region public constructor
    public ListItemTextBinding(Object bindingComponent, View view, int viewId, ImageView decorView, RecyclerView itemList, TextView titleView, TextView nameView, TextView timeView, TextView contentView, LinearLayout footerLayout)
    {
        // The int goes to ViewDataBinding unchanged.
        super(bindingComponent, view, viewId);
        this.itemList = itemList;
        // The titleView argument is exposed as tvCoinsCount, so callers reach that view under this
        // name.
        this.tvCoinsCount = titleView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
    }
    // endregion
}
