/*
 * Base data-binding class that passes the component, root view and observed-field count to
 * ViewDataBinding and keeps three views as final fields: a RecyclerView, a SmartRefreshLayout and
 * a LinearLayout. It declares no variables, so its role is to give callers typed access to those
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyLayout;

    public BaseRefreshListBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout emptyLayout) {
        super(bindingComponent, view, localFieldCount);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
}
