/*
 * Binds a layout with a WebView, a progress bar and two text views. mapBindings fills a five-slot
 * array; slot 0 becomes the LinearLayout root, and slots 2, 4, 1 and 3 go to WebPageBinding in its
 * parameter order. The only state is dirtyFlags, which the constructor and invalidateAll set and
 * each pass clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class WebPageContainerBinding extends WebPageBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  public final LinearLayout rootLayout;
  /**
   * Guarded by this: the writers and hasPendingBindings all lock the binding before touching it.
   */
  public long dirtyFlags = -1;

  public WebPageContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
  }

  private WebPageContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
    super(bindingComponent, view, 0, (ProgressBar) objects[2], (TextView) objects[4], (TextView) objects[1], (WebView) objects[3]);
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
    viewIndexes.put(2131363355, 1);
    viewIndexes.put(2131362889, 2);
    viewIndexes.put(2131363554, 3);
    viewIndexes.put(2131363187, 4);
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 again, so hasPendingBindings reports the queued pass until it runs.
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
