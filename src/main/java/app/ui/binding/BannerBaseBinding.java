/*
 * Holds typed references to the views of a banner screen: a Banner with its DrawableIndicator, a
 * RecyclerView, a SmartRefreshLayout and two ImageViews. The class is abstract. A concrete binding
 * maps the inflated layout, passes the views it finds to the constructor, and supplies the
 * ViewDataBinding binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public abstract class BannerBaseBinding extends ViewDataBinding {

  public final Banner banner;

  public final SmartRefreshLayout refreshLayout;

  public final ImageView iconTwo;

  public final DrawableIndicator indicator;

  public final ImageView iconOne;

  public final RecyclerView recyclerView;

  public BannerBaseBinding(Object bindingComponent, View root,
      int localFieldCount, Banner banner,
      TextView empty, RecyclerView recyclerView, DrawableIndicator indicator,
      ImageView iconOne, ImageView iconTwo, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView) {
    // The ViewDataBinding constructor records the root view and how many local fields are observed
    // before any view field is assigned.
    super(bindingComponent, root, localFieldCount);

    this.banner = banner;

    this.refreshLayout = refreshLayout;

    this.iconTwo = iconTwo;

    this.indicator = indicator;

    this.iconOne = iconOne;

    this.recyclerView = recyclerView;

  }

}
