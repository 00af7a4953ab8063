/*
 * Abstract holder whose only kept view is messageView, a TextView assigned once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
  public final TextView messageView;

  public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }
}
