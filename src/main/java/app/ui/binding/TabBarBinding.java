/*
 * Concrete binding for a tab bar layout with no bound variables. It locates six views by id,
 * passes them to TabPagerBinding4, and keeps the root LinearLayout itself. executeBindings only
 * clears the dirty flags. The constructor and invalidateAll set bit 0x1 just to mark a pending
 * pass, which hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.almefen.chat.wowed.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabBarBinding extends TabPagerBinding4 {

  /**
   * Maps six ids to slots 1 to 6 of the seven-entry bindings array. Slot 0 is the root layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tab_container, 1);
    VIEW_IDS.put(R.id.tab_users, 2);
    VIEW_IDS.put(R.id.tab_indicator, 3);
    VIEW_IDS.put(R.id.tab_dark, 4);
    VIEW_IDS.put(R.id.tab_backup, 5);
    VIEW_IDS.put(R.id.tab_download, 6);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public TabBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout, indexed as in VIEW_IDS.
  private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives tab_backup, tab_dark and tab_users as ImageViews, then tab_indicator
    // as the MagicIndicator, tab_container as the ConstraintLayout and tab_download as the
    // ViewPager. Each cast must match the view type in that slot, or ClassCastException is thrown.
    super(bindingComponent, root, 0,
        (ImageView) bindings[5],
        (ImageView) bindings[4],
        (ImageView) bindings[2],
        (MagicIndicator) bindings[3],
        (ConstraintLayout) bindings[1],
        (ViewPager) bindings[6]);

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
