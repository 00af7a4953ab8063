/*
 * Base binding that keeps three TextView references after the ViewDataBinding constructor has set
 * up the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  public final TextView tvNegative;
  public final TextView tvPositive;
  public final TextView third;

  /**
   * tvNegative takes the first argument and tvPositive the second.
   */
  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, TextView second, TextView third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNegative = first;
    this.tvPositive = second;
    this.third = third;
  }
}
