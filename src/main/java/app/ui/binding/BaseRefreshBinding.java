/*
 * Base data-binding class that passes the component, root view and observed-field count to
 * ViewDataBinding and keeps four views as final fields: an ImageView, a RecyclerView, a
 * SmartRefreshLayout from the SmartRefresh library and a LinearLayout. It adds no variables or
 * methods, so subclasses only supply these views and the binding lifecycle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyLayout;

    public BaseRefreshBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull ImageView iconView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout emptyLayout) {
        super(bindingComponent, view, localFieldCount);

        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
}
