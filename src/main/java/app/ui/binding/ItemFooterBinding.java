/*
 * Plain holder, not a ViewDataBinding, that keeps a ConstraintLayout root together with three
 * icons, two texts and a LinearLayout in final fields assigned once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemFooterBinding {
  /**
   * rootView is the container passed in, and the other views are stored as given, with no check
   * that they sit under it.
   */
  public final ConstraintLayout rootView;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView textOne;

  public final TextView textTwo;

  public final LinearLayout layout;

  public ItemFooterBinding(ConstraintLayout rootView, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, TextView textOne, TextView textTwo, LinearLayout layout) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layout = layout;
  }
}
