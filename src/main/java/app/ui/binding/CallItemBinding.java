/*
 * Abstract view holder for an item with an avatar image, name and time texts and a content layout;
 * subclasses supply the binding component, root, field count and the four views through this
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CallItemBinding extends ViewDataBinding {
  public final ImageView avatarView;
  public final TextView nameView;
  public final TextView timeView;
  public final LinearLayout contentLayout;

  public CallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView nameView, TextView timeView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentLayout = contentLayout;
  }
}
