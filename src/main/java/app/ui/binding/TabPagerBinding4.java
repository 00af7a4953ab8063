/*
 * Abstract data-binding base for a tabbed pager screen that keeps three icons, a MagicIndicator
 * tab strip and a ViewPager in final fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding4 extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final MagicIndicator tabIndicator;

  public final ViewPager viewPager;

  /**
   * Views are matched to fields by parameter position, so the three same-typed icons can be told
   * apart only by their order.
   */
  public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, MagicIndicator tabIndicator,
      ConstraintLayout pagerLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }
}
