/*
 * Abstract holder that keeps only titleView; the constructor forwards the binding component, root
 * and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public final TextView titleView;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView iconText, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
