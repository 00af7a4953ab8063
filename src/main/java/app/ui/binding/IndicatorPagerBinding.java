/*
 * Abstract holder pairing a MagicIndicator tab strip with a ViewPager; the constructor stores the
 * indicator argument as tabIndicator and the pager as viewPager.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
  public final MagicIndicator tabIndicator;
  public final ViewPager viewPager;

  public IndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = indicator;
    this.viewPager = pager;
  }
}
