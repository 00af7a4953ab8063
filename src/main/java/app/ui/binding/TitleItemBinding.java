/*
 * Concrete binding for a title item layout with no bound variables. It locates the
 * content_container view as a TextView and the title_container view as a LinearLayout and hands
 * both to ItemBaseBinding. executeBindings has nothing to write and only clears the flags. Bit
 * 0x1, set at construction and by invalidateAll, just marks that pass as pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class TitleItemBinding extends ItemBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 1 and 2 of the three-entry bindings array. Slot 0 is the root layout.
    VIEW_IDS.put(R.id.title_container, 1);
    VIEW_IDS.put(R.id.content_container, 2);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout, indexed as in VIEW_IDS.
  private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1 to match ItemBaseBinding's parameter order.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (LinearLayout) bindings[1]);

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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
