/*
 * Declares the two view references of a refreshable list layout, a RecyclerView inside a
 * SmartRefreshLayout, for a data binding subclass to supply through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshRecyclerBinding5 extends ViewDataBinding {

    // ================= View fields (one per view id) =================

    public final androidx.recyclerview.widget.RecyclerView contentList;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The content list comes first and the refresh layout second. They have different types, so a
     * swap fails at compile time.
     */
    public RefreshRecyclerBinding5(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView contentList,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
    }

}
