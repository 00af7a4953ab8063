/*
 * Plain view holder for a swipeable list row whose root is a SwipeMenuLayout. It keeps final
 * references to the avatar and badge images, an icon, the title, subtitle, price and time texts, a
 * LinearLayout container and a ConstraintLayout action area. There is no binding logic, so callers
 * fill the views directly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSwipeBinding {

  public final LinearLayout containerLayout;

  public final TextView priceView;

  public final CircleImageView avatarView;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView timeView;

  public final ConstraintLayout actionLayout;

  public final SwipeMenuLayout rootLayout;

  public final CircleImageView badgeView;

  /**
   * Every field takes the constructor parameter of the same name, so callers pass views in
   * parameter order, not field order.
   */
  public ItemSwipeBinding(SwipeMenuLayout rootLayout, CircleImageView avatarView,
      CircleImageView badgeView, ImageView iconView, TextView titleView, TextView subtitleView,
      TextView priceView, TextView timeView, LinearLayout containerLayout,
      ConstraintLayout actionLayout) {
    this.rootLayout = rootLayout;

    this.avatarView = avatarView;

    this.badgeView = badgeView;

    this.iconView = iconView;

    this.titleView = titleView;

    this.subtitleView = subtitleView;

    this.priceView = priceView;

    this.timeView = timeView;

    this.containerLayout = containerLayout;

    this.actionLayout = actionLayout;

  }

}
