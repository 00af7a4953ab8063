package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public class WebPageContainerBinding extends WebPageBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public WebPageContainerBinding(x2.l.d bindingComponent, View view) {
    // Five slots: slot 0 is the root, and viewIndexes assigns slots 1 to 4.
    this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 5, viewIndexes));
  }

  private WebPageContainerBinding(x2.l.d bindingComponent, View view, Object[] objects) {
    // The superclass order is progressBar, titleText, bodyText, webView, so these views take slots
    // 2, 4, 1 and 3.
    super(bindingComponent, view, 0, (ProgressBar) objects[2], (TextView) objects[4], (TextView) objects[1], (WebView) objects[3]);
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
    viewIndexes.put(2131363355, 1);
    viewIndexes.put(2131362889, 2);
    viewIndexes.put(2131363554, 3);
    viewIndexes.put(2131363187, 4);
  }
}
