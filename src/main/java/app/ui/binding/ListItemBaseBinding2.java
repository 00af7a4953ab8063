/*
 * Abstract data binding that holds final references to a list item's four images, its title,
 * subtitle and price texts, and three LinearLayout containers. A subclass maps the inflated layout
 * and passes the views to the constructor, which stores them without binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding2 extends ViewDataBinding {

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iv2Players;

  public final ImageView iv4Players;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final LinearLayout containerOne;

  public final LinearLayout containerTwo;

  public final LinearLayout containerThree;

  public ListItemBaseBinding2(Object bindingComponent, View root,
      int localFieldCount, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView backgroundImage,
      TextView titleView, TextView subtitleView, TextView priceView,
      LinearLayout container, LinearLayout boxContainer, LinearLayout boxText) {
    // ViewDataBinding records the root view and the count of observed local fields.
    super(bindingComponent, root, localFieldCount);

    this.iconOne = iconOne;

    this.iconTwo = iconTwo;

    // iv2Players takes the parameter named iconThree.
    this.iv2Players = iconThree;

    // iv4Players takes the parameter named backgroundImage. containerOne to containerThree take
    // container, boxContainer and boxText, in that order.
    this.iv4Players = backgroundImage;

    this.titleView = titleView;

    this.subtitleView = subtitleView;

    this.priceView = priceView;

    this.containerOne = container;

    this.containerTwo = boxContainer;

    this.containerThree = boxText;

  }

}
