/*
 * Abstract data-binding base that keeps a RecyclerView, its SmartRefreshLayout and the root
 * LinearLayout as public final fields. The constructor stores them as passed, after handing the
 * component, root and int to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListLayoutBinding extends ViewDataBinding
{
    // region public fields
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rootContainer;
    // endregion

    // region public constructor
    public RefreshListLayoutBinding(Object bindingComponent, View view, int viewId, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rootContainer)
    {
        super(bindingComponent, view, viewId);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootContainer = rootContainer;
    }
    // endregion
}
