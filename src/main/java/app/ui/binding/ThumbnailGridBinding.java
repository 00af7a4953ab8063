/*
 * Base binding for a card grid layout. Subclasses pass thirteen mapped views, and the constructor
 * keeps leftIcon, the three texts and the three ConstraintLayout cards as final fields after
 * ViewDataBinding is initialised.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailGridBinding extends ViewDataBinding {

  public final ImageView leftIcon;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;
  public final ConstraintLayout cardOne;
  public final ConstraintLayout cardTwo;
  public final ConstraintLayout cardThree;

  /**
   * The int is forwarded to ViewDataBinding as the count of observed local fields;
   * ProfileCardBinding passes 0.
   */
  public ThumbnailGridBinding(Object obj, View view, int i, ImageView leftIcon, ImageView topIcon, ImageView rightIcon, ImageView thumbOne, ImageView thumbTwo, ImageView thumbThree, ImageView bottomIcon, TextView titleText, TextView subtitleText, TextView priceText, ConstraintLayout cardOne, ConstraintLayout cardTwo, ConstraintLayout cardThree) {
    super(obj, view, i);
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
  }
}
