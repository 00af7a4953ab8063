/*
 * Binds an edit-form layout with a LinearLayout root to EditBaseBinding. It passes an EditText,
 * two ImageViews, a ShapeableImageView, five TextViews and an inner LinearLayout to the
 * superclass, and keeps the root in its own field. mapBindings fills an 11-slot array from the id
 * map, and the private constructor casts each slot by position. No variables are bound, so the
 * dirty flag only tracks the pending first or invalidated pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public class EditFormBinding2 extends app.ui.binding.EditBaseBinding {
  /**
   * Maps view ids to slots 1 to 10; filled once in the static block and shared by all instances.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Stays -1 until the constructor sets 0x1; nonzero makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;
  /**
   * The root is held here because the superclass constructor takes no argument for it.
   */
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(2131362424, 1);
    sViewsWithIds.put(2131363355, 2);
    sViewsWithIds.put(2131363352, 3);
    sViewsWithIds.put(2131363416, 4);
    sViewsWithIds.put(2131362478, 5);
    sViewsWithIds.put(2131363161, 6);
    sViewsWithIds.put(2131362412, 7);
    sViewsWithIds.put(2131362236, 8);
    sViewsWithIds.put(2131363213, 9);
    sViewsWithIds.put(2131363270, 10);
  }

  public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the tagged root in slot 0 and the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (EditText) bindings[8]
      , (ImageView) bindings[7]
      , (ImageView) bindings[1]
      , (ShapeableImageView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (LinearLayout) bindings[4]);
    // Slot 0 must be cast here, after super returns, because a final field of this class can't be
    // passed to the superclass constructor.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets a lookup on the root view find this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings, which only resets the flag.
    requestRebind();
  }

  /**
   * Nothing is bound, so it only clears the flag.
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
     * Returns false for all ids; the layout has no variables.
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
