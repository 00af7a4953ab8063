/*
 * Abstract binding base extending BlockedListBinding for a refreshable list. It holds a
 * SmartRefreshLayout, a RecyclerView, a background ImageView, an empty-state TextView and a
 * LinearLayout container. The constructor forwards the views to BlockedListBinding, passing the
 * root view itself in the slot between refreshLayout and emptyText, then keeps its own final
 * references to all five.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding6 extends BlockedListBinding {

    public final LinearLayout container;
    public final TextView emptyText;
    public final ImageView backgroundImage;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount, backgroundImage, recyclerView, refreshLayout, _root, emptyText,
            container);
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.container = container;
    }

}
