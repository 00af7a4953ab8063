/*
 * Base binding for an input row that keeps references to its title text, edit field, clear icon
 * and clear layout, hint text, and submit layout and text, after the ViewDataBinding constructor
 * has set up the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding2 extends ViewDataBinding {
  public final TextView titleText;
  public final AppCompatEditText inputEdit;
  public final ImageView clearIcon;
  public final RelativeLayout clearLayout;
  public final TextView hintText;
  public final RelativeLayout submitLayout;
  public final TextView submitText;
  /**
   * Arguments are taken in the signature's order, not the field order, so a subclass must pass the
   * edit field second and the clear icon fourth.
   */
  public EditInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AppCompatEditText input, RelativeLayout rootLayout, ImageView clearIcon,
      TextView labelText, RelativeLayout clearLayout, TextView hintText,
      TextView tipText, RelativeLayout submitLayout, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.inputEdit = input;
    this.clearIcon = clearIcon;
    this.clearLayout = clearLayout;
    this.hintText = hintText;
    this.submitLayout = submitLayout;
    this.submitText = submitText;
  }
}
