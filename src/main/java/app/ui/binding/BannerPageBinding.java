/*
 * Binds a layout whose root is a SmartRefreshLayout and which holds a Banner, a DrawableIndicator,
 * two ImageViews, a TextView, a RecyclerView and a NestedScrollView, handing each view to
 * BannerBaseBinding. The public constructor has mapBindings collect the views into an 8-slot
 * array, and the private constructor casts each slot and passes it to the superclass. No variables
 * or observables are bound, so the dirty flag only records whether the first or an invalidated
 * pass is still waiting.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import androidx.databinding.DataBindingComponent;

public class BannerPageBinding extends app.ui.binding.BannerBaseBinding {
  /**
   * Maps view resource ids to slots 1 to 7 of the bindings array; it is filled once in the static
   * block and shared by every instance.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Holds -1 (all bits) until the constructor sets 0x1; any nonzero value means a pass is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362966, 1);
    sViewsWithIds.put(2131362005, 2);
    sViewsWithIds.put(2131362394, 3);
    sViewsWithIds.put(2131362483, 4);
    sViewsWithIds.put(2131362484, 5);
    sViewsWithIds.put(2131362370, 6);
    sViewsWithIds.put(2131362371, 7);
  }

  public BannerPageBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 slots cover the tagged root in slot 0 plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Banner) bindings[2]
      , (TextView) bindings[6]
      , (RecyclerView) bindings[7]
      , (DrawableIndicator) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (SmartRefreshLayout) bindings[0]
      , (NestedScrollView) bindings[1]);
    this.refreshLayout.setTag(null);
    // Stores this binding on the root under the dataBinding key, so a lookup from that view
    // returns this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only clears the flag.
    requestRebind();
  }

  /**
   * Nothing is bound, so it only zeroes the flag and hasPendingBindings turns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
