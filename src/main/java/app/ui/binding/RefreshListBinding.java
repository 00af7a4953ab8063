/*
 * Abstract binding base that stores final references to a FrameLayout container, a footer
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a status TextView, taken from the views a
 * subclass hands to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Arguments must follow the parameter order exactly, because several share a type and a swap
     * would not be caught by the compiler.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            final ImageView contentIcon, final TextView contentTitle,
            final FrameLayout container,
            final LinearLayout footer,
            final RecyclerView recyclerView,
            final SmartRefreshLayout refreshLayout,
            final TextView statusText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
    }

    public final FrameLayout container;
    public final LinearLayout footer;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView statusText;
}
