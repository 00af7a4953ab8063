/*
 * Concrete data binding for a settings item that holds no variables. The public constructor maps
 * the root's views into an 11-slot array through viewIdIndex, and the private one casts those
 * slots into the BaseItemBinding2 fields. The dirty-flag methods set, read and clear one bit
 * without updating any view.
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

public class SettingsItemBinding2 extends BaseItemBinding2 {
  // View ids mapped to their index in the bindings array.
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // Slots 1 to 10 are filled by id. Slot 0 has no entry here and is read as the root
    // LinearLayout.
    viewIdIndex.put(2131362503, 1);
    viewIdIndex.put(2131363523, 2);
    viewIdIndex.put(2131363357, 3);
    viewIdIndex.put(2131363524, 4);
    viewIdIndex.put(2131363358, 5);
    viewIdIndex.put(2131363525, 6);
    viewIdIndex.put(2131363359, 7);
    viewIdIndex.put(2131363269, 8);
    viewIdIndex.put(2131363287, 9);
    viewIdIndex.put(2131363288, 10);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public SettingsItemBinding2(DataBindingComponent lBindingComponent, View root) {
    this(lBindingComponent, root, ViewDataBinding.mapBindings(lBindingComponent, root, 11, null, viewIdIndex));
  }

  private SettingsItemBinding2(DataBindingComponent lBindingComponent, View root, Object[] bindings) {
    // The casts follow slot numbers, not argument order. Slot 1 is the ImageView, slots 8, 9, 10,
    // 3, 5 and 7 are TextViews, and slots 2, 4 and 6 are LinearLayouts. A view of another type at
    // any of these slots throws ClassCastException here.
    super(lBindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag on rootLayout is cleared, then root is tagged with this binding under
    // R.id.dataBinding, the tag DataBindingUtil reads to find a view's binding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Every access to dirtyFlags takes this lock, the same one used in executeBindings() and hasPendingBindings().
    synchronized (this) {
      // Starting at bit 1 gives the first requestRebind pending work. The -1 from the field
      // initializer is overwritten before that call.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Clears all dirty bits. A plain long write is not guaranteed atomic, so the lock keeps hasPendingBindings() from
   * seeing a half-written value.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is accepted, because this class stores none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
