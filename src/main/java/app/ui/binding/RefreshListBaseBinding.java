/*
 * Base binding for a refreshable list layout. It keeps an icon, a RecyclerView, a
 * SmartRefreshLayout and a content LinearLayout as final fields after ViewDataBinding is set up
 * with the component, the root and the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {


    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout contentLayout;

    /**
     * The four views are stored in the order they are given; subclasses supply them from their
     * mapped slots.
     */
    public RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
    }
}
