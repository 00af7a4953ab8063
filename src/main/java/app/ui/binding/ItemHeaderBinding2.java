/*
 * Concrete binding for a header layout with no bound variables. It only locates four views by id
 * and hands them to CounterBinding. executeBindings has nothing to copy and just clears the dirty
 * flags. The constructor and invalidateAll set bit 0x1, so hasPendingBindings reports work until
 * that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class ItemHeaderBinding2 extends CounterBinding {

  /**
   * Maps four ids to slots 1 to 4 of the five-entry bindings array. Slot 0 is the root layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.mine_achievement, 1);
    VIEW_IDS.put(R.id.mine_wealth_level, 2);
    VIEW_IDS.put(R.id.mine_level, 3);
    VIEW_IDS.put(R.id.mine_popular, 4);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ItemHeaderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout, indexed as in VIEW_IDS.
  private ItemHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 1, 3, 4 and 2 in that order: the achievement, level and
    // popular views as TextViews, then the wealth level view as a plain View.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (View) bindings[2]);

    this.rootLayout = (LinearLayout) bindings[0];

    this.rootLayout.setTag(null);

    // Registers this binding on the root so the data binding library can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {

      this.dirtyFlags = 0x0L;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
        // Returns false for every id because no variables exist to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
