/*
 * Declares typed view references for a pull-to-refresh list layout built from a SmartRefreshLayout
 * and a RecyclerView, as a data binding base class. A subclass passes the views in constructor
 * order. Each stored view is assigned to the final field named like its argument, and this class
 * adds no variables or binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding9 extends ViewDataBinding {

    // ================= View fields (one per view id) =================

    public final android.widget.ImageView refreshIcon;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final android.widget.FrameLayout emptyContainer;

    public final android.view.View divider;

    public final android.widget.LinearLayout footerContainer;

    /**
     * The order of arguments matters: two FrameLayouts and a plain View sit among them, so a swap
     * still compiles.
     */
    public RefreshListBinding9(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.ImageView refreshIcon,
            androidx.recyclerview.widget.RecyclerView listView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.TextView footerText,
            android.widget.FrameLayout emptyContainer,
            android.view.View divider,
            android.widget.LinearLayout footerContainer,
            android.widget.FrameLayout bottomSpace
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it. It has to be assigned before the fields because Java requires the superclass
        // constructor to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshIcon = refreshIcon;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
        this.divider = divider;
        this.footerContainer = footerContainer;
    }

}
