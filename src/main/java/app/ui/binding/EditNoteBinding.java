/*
 * Binds a note-editing layout with a LinearLayout root to InputBaseBinding, passing it an EditText
 * and three TextViews. mapBindings collects five slots using the id map, and the private
 * constructor casts them by position and keeps the root itself. No variables are bound, so the
 * dirty flag only marks a pending first or invalidated pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class EditNoteBinding extends app.ui.binding.InputBaseBinding {
  /**
   * Assigns four view ids to slots 1 to 4; shared by all instances.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 until the constructor sets 0x1.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(2131362233, 1);
    sViewsWithIds.put(2131363293, 2);
    sViewsWithIds.put(2131363172, 3);
    sViewsWithIds.put(2131363187, 4);
  }

  public EditNoteBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the tagged root plus four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private EditNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order passed here must match the superclass parameter order, e.g. the EditText from
    // slot 1 goes first.
    super(bindingComponent, root, 0
      , (EditText) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be fetched from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The pending pass only zeroes the flag.
    requestRebind();
  }

  /**
   * No expressions to apply; only resets the flag.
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
     * Always false: there are no layout variables to accept.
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
