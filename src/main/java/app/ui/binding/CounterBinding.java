/*
 * Abstract data-binding base that keeps three text views and a divider view in final fields,
 * filled by the constructor from its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
  public final TextView countOne;

  public final TextView tvCamera;

  public final TextView countThree;

  public final View vLine;

  public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countOne, TextView countTwo, TextView countThree, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countOne = countOne;
    // The field named tvCamera receives the countTwo argument, and vLine receives dividerView.
    this.tvCamera = countTwo;
    this.countThree = countThree;
    this.vLine = dividerView;
  }
}
