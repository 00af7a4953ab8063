/*
 * Plain view holder for a list row with a progress bar. It keeps final references to its root
 * LinearLayout, its images, its title, subtitle, price and time texts, a ConstraintLayout
 * container and a divider. It is not a ViewDataBinding, so nothing is bound or refreshed here, and
 * callers set the views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProgressBinding {

  public final LinearLayout rootLayout;

  public final TextView priceView;

  public final ShapeableImageView imageView;

  public final CircleImageView avatarView;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View dividerView;

  public final TextView timeView;

  public final ConstraintLayout containerLayout;

  public final ProgressBar progressBar;

  /**
   * The parameter order differs from the field order. Each field takes the parameter of the same
   * name.
   */
  public ItemProgressBinding(LinearLayout rootLayout, CircleImageView avatarView, ImageView iconView,
      ShapeableImageView imageView, ProgressBar progressBar, TextView view,
      TextView titleView, TextView subtitleView, TextView priceView, TextView timeView,
      ConstraintLayout containerLayout, View dividerView) {
    this.rootLayout = rootLayout;

    this.avatarView = avatarView;

    this.iconView = iconView;

    this.imageView = imageView;

    this.progressBar = progressBar;

    this.titleView = titleView;

    this.subtitleView = subtitleView;

    this.priceView = priceView;

    this.timeView = timeView;

    this.containerLayout = containerLayout;

    this.dividerView = dividerView;

  }

}
