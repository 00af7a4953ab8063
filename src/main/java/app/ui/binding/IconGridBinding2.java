/*
 * Binds an icon-grid layout with a LinearLayout root to ListItemBaseBinding2, passing it four
 * ImageViews, three TextViews and three LinearLayouts. The id map sends ten view ids to slots 1 to
 * 10, mapBindings fills an 11-slot array, and the private constructor casts the slots in the order
 * the superclass expects. No variables or observable fields are bound, so executeBindings only
 * clears the dirty flag set by the constructor or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class IconGridBinding2 extends ListItemBaseBinding2 {
  /**
   * Id-to-slot table filled once in the static block; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 until construction sets 0x1; nonzero means a pass is pending.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(2131362565, 1);
    sViewsWithIds.put(2131362441, 2);
    sViewsWithIds.put(2131362404, 3);
    sViewsWithIds.put(2131362405, 4);
    sViewsWithIds.put(2131363498, 5);
    sViewsWithIds.put(2131363183, 6);
    sViewsWithIds.put(2131363497, 7);
    sViewsWithIds.put(2131363184, 8);
    sViewsWithIds.put(2131363495, 9);
    sViewsWithIds.put(2131363185, 10);
  }

  public IconGridBinding2(DataBindingComponent bindingComponent, View root) {
    // 11 slots: root plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private IconGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed out of numeric order (3, 4, 2, 1, ...) to fit the superclass parameter
    // order; changing the id map needs this list changed with it.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[2]
      , (ImageView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[10]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[7]
      , (LinearLayout) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks the root view as belonging to this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The queued pass only resets the flag.
    requestRebind();
  }

  /**
   * Nothing to apply; clears the flag.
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
     * False for every id since the layout has no variables.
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
