/*
 * Base binding that keeps references to five TextViews, named first to fifth, after the
 * ViewDataBinding constructor has set up the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuintTextBinding extends ViewDataBinding {
  public final TextView first;
  public final TextView fourth;
  public final TextView second;
  public final TextView third;
  public final TextView fifth;
  /**
   * The argument order differs from the names: fifth is the fourth argument, after ivStat and
   * rlFifth, and fourth is the last argument.
   */
  public QuintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, ImageView ivStat, RelativeLayout rlFifth, TextView fifth,
      TextView second, TextView third, TextView fourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
    this.fifth = fifth;
  }
}
