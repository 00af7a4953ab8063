/*
 * Abstract data binding for a refreshable list screen. It keeps final references to a background
 * ImageView, a RecyclerView, a SmartRefreshLayout and a LinearLayout container, which a subclass
 * locates in the inflated layout and passes to the constructor in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding2 extends ViewDataBinding {

  public final ImageView backgroundImage;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout container;

  public RefreshListBaseBinding2(Object bindingComponent, View root,
      int localFieldCount, ImageView backgroundImage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);

    this.backgroundImage = backgroundImage;

    this.recyclerView = recyclerView;

    this.refreshLayout = refreshLayout;

    this.container = container;

  }

}
