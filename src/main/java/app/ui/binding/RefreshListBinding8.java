/*
 * Binds a refreshable list layout with a LinearLayout root to RefreshListBaseBinding2, passing it
 * an ImageView, a RecyclerView, a SmartRefreshLayout and an inner LinearLayout. mapBindings fills
 * five slots from the id map, and the private constructor casts them and keeps the root itself. No
 * variables are bound, so executeBindings only clears the dirty flag set by the constructor or
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding8 extends app.ui.binding.RefreshListBaseBinding2 {
  /**
   * Maps four view ids to slots 1 to 4; shared across instances.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 until the constructor sets 0x1.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(2131362424, 1);
    sViewsWithIds.put(2131363424, 2);
    sViewsWithIds.put(2131362921, 3);
    sViewsWithIds.put(2131362919, 4);
  }

  public RefreshListBinding8(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the tagged root and four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RefreshListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView comes from slot 4 and the SmartRefreshLayout from slot 3, so the order
    // follows the superclass parameters, not the id map.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (RecyclerView) bindings[4]
      , (SmartRefreshLayout) bindings[3]
      , (LinearLayout) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores the binding on the root view for later lookup.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that only resets the flag.
    requestRebind();
  }

  /**
   * No bound expressions; only clears the flag.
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
     * Returns false for all ids; no variables exist.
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
