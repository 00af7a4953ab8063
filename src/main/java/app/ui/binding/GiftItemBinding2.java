/*
 * Abstract base for a gift item binding: it keeps a container, three text views and an icon view
 * as final fields and leaves storing a gift to subclasses through setGift.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatGift;

public abstract class GiftItemBinding2 extends ViewDataBinding {
  /**
   * Read by GiftBinding.executeBindings on each rebind; it is null until a gift is assigned.
   */
  public ChatGift mGift;
  public final ConstraintLayout container;
  public final TextView nameView;
  public final ImageView iconView;
  public final TextView valueView;
  public final TextView countView;

  public GiftItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView nameView,
      ImageView iconView, TextView valueView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameView = nameView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.countView = countView;
  }

  public abstract void setGift(ChatGift gift);
}
