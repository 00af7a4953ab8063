/*
 * Holds references to a ShadowLayout card root and its action, subtitle and title TextViews.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;

public final class ShadowCardViews {
  public final ShadowLayout rootView;

  public final TextView actionView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * actionView comes from the last argument, action, and subtitle comes before title.
   */
  public ShadowCardViews(ShadowLayout rootView, ImageView icon,
      TextView subtitle, TextView title, TextView countView,
      TextView action) {
    this.rootView = rootView;
    this.actionView = action;
    this.subtitleView = subtitle;
    this.titleView = title;
  }

}
