/*
 * Binds an inflated input bar layout. The public constructor has ViewDataBinding.mapBindings
 * collect the root and four views by id into a five-slot array. The private constructor hands
 * slots 1 to 4 to the superclass and keeps slot 0 as rootLayout. No variables are bound, so each
 * rebind pass only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class InputBarBinding extends EditFieldBinding {
  /**
   * Maps view ids to array slots for mapBindings. The static block fills it once when the class
   * initialises, before any instance is built.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public InputBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
  }

  private InputBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Arguments follow the superclass parameter list, not slot order: slot 3 goes first, then
    // slots 1, 2 and 4. The leading 0 tells ViewDataBinding that no observable fields are tracked.
    super(bindingComponent, view, 0, (TextView) objects[3], (EditText) objects[1], (TextView) objects[2], (TextView) objects[4]);
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  static {
    viewIndexes.put(2131362398, 1);
    viewIndexes.put(2131362628, 2);
    viewIndexes.put(2131362076, 3);
    viewIndexes.put(2131362955, 4);
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
