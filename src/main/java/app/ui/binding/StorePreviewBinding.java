/*
 * Abstract holder for a store preview screen's views: left and right arrow images, a
 * MagicIndicator, a StoreGoodsPreview, a FrameLayout container and a ViewPager. The constructor
 * stores each argument in the matching final field after the ViewDataBinding constructor has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.almefen.chat.wowed.android.mine.view.widget.StoreGoodsPreview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class StorePreviewBinding extends ViewDataBinding {
  public final ImageView leftArrow;
  public final ImageView rightArrow;
  public final MagicIndicator indicator;
  public final StoreGoodsPreview previewView;
  public final FrameLayout pageContainer;
  public final ViewPager pager;

  public StorePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftArrow, ImageView rightArrow,
      MagicIndicator indicator, StoreGoodsPreview previewView, FrameLayout pageContainer,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.indicator = indicator;
    this.previewView = previewView;
    this.pageContainer = pageContainer;
    this.pager = pager;
  }
}
