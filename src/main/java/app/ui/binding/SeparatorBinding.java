/*
 * Base binding for a separator layout. Its constructor initialises ViewDataBinding and keeps the
 * two divider views passed last as topDivider and bottomDivider.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding extends ViewDataBinding {
  public final View topDivider;
  public final View bottomDivider;
  public SeparatorBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,  AppCompatTextView appCompatTextView4, View topDivider, View bottomDivider) {
    super(obj, view, i);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
