/*
 * Plain view holder, not a ViewDataBinding, for a header row. It keeps a ConstraintLayout root, a
 * circular avatar, two icons, a progress bar, title and subtitle texts, a RoundFrameLayout and a
 * divider, each in a final field set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almefen.chat.wowed.android.common.widget.RoundFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeaderBinding {
  public final ConstraintLayout rootView;

  public final CircleImageView avatar;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RoundFrameLayout frameLayout;

  public final View dividerView;

  /**
   * Each argument goes to the field of the same name, with no null checks.
   */
  public ItemHeaderBinding(ConstraintLayout rootView, CircleImageView avatar, ImageView iconOne,
      ImageView iconTwo, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      RoundFrameLayout frameLayout, View dividerView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.frameLayout = frameLayout;
    this.dividerView = dividerView;
  }
}
