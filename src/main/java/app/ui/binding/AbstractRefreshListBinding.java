/*
 * Base binding that keeps a RecyclerView, a SmartRefreshLayout and a footer LinearLayout in public
 * final fields for callers to configure directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    public final LinearLayout footerLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public AbstractRefreshListBinding(
        Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
        LinearLayout linearLayout) {
        // Fields follow argument position: the list first, then the refresh layout, then the
        // footer LinearLayout.
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.footerLayout = linearLayout;
    }
}
