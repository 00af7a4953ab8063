/*
 * Abstract binding base for a list page that holds final references to an avatar image, a
 * RecyclerView, a SmartRefreshLayout, a TextView stored as emptyView and a footer LinearLayout,
 * each assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding extends ViewDataBinding {

    /**
     * Subclasses pass the views in the order avatar, list, refresh layout, empty text, footer.
     */
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            final ImageView avatarView, final RecyclerView recyclerView,
            final SmartRefreshLayout refreshLayout, final TextView emptyView, final LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.footer = footer;
    }

    public final ImageView avatarView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout footer;
    public final TextView emptyView;

}
