/*
 * Abstract binding base for a list screen. It holds a RecyclerView, a SmartRefreshLayout, a
 * LinearLayout, a FrameLayout, an ImageView and two TextViews as public final fields. Every field
 * is assigned once in the constructor and cannot change after that.
 */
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
    public final TextView tvNext;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout headerLayout;
    public final RecyclerView listView;
    @NonNull
    public final TextView tvMultiSelect;


    public final SmartRefreshLayout refreshLayout;

    public final FrameLayout vEmpty;


    /**
     * Mapping by position: header to iconView, list to listView, refresh to refreshLayout, empty
     * to tvMultiSelect, title to tvNext, toolbar to headerLayout, and content to vEmpty.
     */
    public RefreshListBinding3(Object bindingComponent, View root, int localFieldCount, @NonNull ImageView header, @NonNull RecyclerView list, @NonNull SmartRefreshLayout refresh, @NonNull TextView empty, @NonNull TextView title, @NonNull TextView info, @NonNull LinearLayout toolbar, @NonNull FrameLayout content) {
        // Field names do not follow the parameter names, so read the mapping above before changing
        // a call site or adding a view.
        super(bindingComponent, root, localFieldCount);
        this.iconView = header;
        this.listView = list;
        this.refreshLayout = refresh;
        this.tvMultiSelect = empty;
        this.tvNext = title;
        this.headerLayout = toolbar;
        this.vEmpty = content;
    }

}
