/*
 * Abstract holder for a password dialog's views: title, subtitle and error texts, a PasswordView
 * input and a submit text view, each stored in a final field by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.view.widget.PasswordView;

public abstract class PasswordDialogBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView errorView;
  public final PasswordView passwordInput;
  public final TextView submitView;

  public PasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView errorView, PasswordView passwordInput,
      TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.errorView = errorView;
    this.passwordInput = passwordInput;
    this.submitView = submitView;
  }
}
