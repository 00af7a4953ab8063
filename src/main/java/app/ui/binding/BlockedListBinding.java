package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the activity_blocked_list binding (RefreshListBinding7 through RefreshListBinding6): the
 * views BlockedListActivity uses. The layout's text view is the clear-all action, its container
 * the empty state, and the root takes the status bar padding as the toolbar.
 */
public abstract class BlockedListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvClearAll;
    @NonNull
    public final LinearLayout vEmpty;

    protected BlockedListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View toolbar, TextView tvClearAll, LinearLayout vEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvClearAll = tvClearAll;
        this.vEmpty = vEmpty;
    }
}
