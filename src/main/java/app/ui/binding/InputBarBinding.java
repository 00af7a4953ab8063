package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * This binding has no bound variables, so a binding pass only clears the dirty flags.
 */
public class InputBarBinding extends EditFieldBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  public final LinearLayout rootLayout;
  /**
   * The constructor body replaces this value; while the superclass constructor runs, this field
   * still reads 0.
   */
  public long dirtyFlags = -1;

  public InputBarBinding(x2.l.d bindingComponent, View view) {
    // Five slots: slot 0 is the root, and viewIndexes assigns slots 1 to 4.
    this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 5, viewIndexes));
  }

  private InputBarBinding(x2.l.d bindingComponent, View view, Object[] objects) {
    super(bindingComponent, view, 0, (TextView) objects[3], (EditText) objects[1], (TextView) objects[2], (TextView) objects[4]);
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    view.setTag(R$id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    l();
  }

  @Override
  public void b() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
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
}
