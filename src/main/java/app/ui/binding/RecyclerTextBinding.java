/*
 * Base binding for a layout with a RecyclerView and two text views. The constructor sets up
 * ViewDataBinding and keeps these three views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * titleText is filled from the actionText argument and subtitleText from cancelText, so
     * callers must pass the views in this parameter order.
     */
    public RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount, TextView countText, RecyclerView recyclerView, TextView actionText, TextView cancelText, LinearLayout infoLayout) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.titleText = actionText;
        this.subtitleText = cancelText;
    }

}
