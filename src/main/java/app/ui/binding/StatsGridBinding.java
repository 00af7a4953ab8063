/*
 * Binds a stats-grid layout with a LinearLayout root to StatsBaseBinding, passing it six TextViews
 * and three LinearLayouts. The id map places nine view ids in slots 1 to 9, mapBindings fills a
 * 10-slot array, and the private constructor casts the slots in the superclass order and keeps the
 * root itself. Nothing is bound, so the dirty flag only marks a pending first or invalidated pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class StatsGridBinding extends app.ui.binding.StatsBaseBinding {
  /**
   * Id-to-slot table for slots 1 to 9; filled once and shared.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 until the constructor sets 0x1.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(2131363285, 1);
    sViewsWithIds.put(2131363523, 2);
    sViewsWithIds.put(2131363357, 3);
    sViewsWithIds.put(2131363524, 4);
    sViewsWithIds.put(2131363358, 5);
    sViewsWithIds.put(2131363525, 6);
    sViewsWithIds.put(2131363359, 7);
    sViewsWithIds.put(2131363269, 8);
    sViewsWithIds.put(2131363286, 9);
  }

  public StatsGridBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots: root plus nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private StatsGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out of numeric order (8, 1, 9, 3, ...) to match the superclass parameters; edit
    // both together.
    super(bindingComponent, root, 0
      , (TextView) bindings[8]
      , (TextView) bindings[1]
      , (TextView) bindings[9]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores the binding on the root view so it can be found from it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The scheduled pass only clears the flag.
    requestRebind();
  }

  /**
   * No expressions; only resets the flag.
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
     * False for any id; the layout has no variables.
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
