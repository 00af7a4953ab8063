package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout headerLayout;
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyView;


    public final SmartRefreshLayout refreshLayout;


    /**
     * Mapping by position: header to iconView, list to listView, refresh to refreshLayout, empty
     * to emptyView, title to titleView, and toolbar to headerLayout.
     */
    public RefreshListBinding3(Object bindingComponent, View root, int localFieldCount, @NonNull ImageView header, @NonNull RecyclerView list, @NonNull SmartRefreshLayout refresh, @NonNull TextView empty, @NonNull TextView title, @NonNull TextView info, @NonNull LinearLayout toolbar, @NonNull FrameLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = header;
        this.listView = list;
        this.refreshLayout = refresh;
        this.emptyView = empty;
        this.titleView = title;
        this.headerLayout = toolbar;
    }

}
