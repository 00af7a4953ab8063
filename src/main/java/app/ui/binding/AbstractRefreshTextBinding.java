/*
 * Base binding that keeps a RecyclerView, a SmartRefreshLayout, a TextView and a footer
 * LinearLayout in public final fields for callers to use directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshTextBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public AbstractRefreshTextBinding(
        Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
        TextView textView, LinearLayout linearLayout) {
        // Argument order matters: the list, the refresh layout, the TextView and then the
        // LinearLayout, each stored without any check for null.
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.emptyText = textView;
        this.footerLayout = linearLayout;
    }
}
