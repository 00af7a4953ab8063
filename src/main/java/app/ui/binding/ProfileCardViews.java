/*
 * Holds direct references to the views of a profile card whose root is a ConstraintLayout: a
 * circular avatar, an icon, an SVGA image view, name and level texts, an info layout and a
 * divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardViews {
  public final ConstraintLayout rootView;

  public final CircleImageView avatarImage;

  public final View dividerView;

  public final ImageView iconImage;

  public final LinearLayout infoLayout;

  public final TextView levelText;

  public final TextView nameText;

  public final AssetsSVGAImageView svgaImage;

  /**
   * Fields are filled by role, not by argument position: iconImage takes gamerLevel, levelText
   * takes title and infoLayout takes container.
   */
  public ProfileCardViews(ConstraintLayout rootView, CircleImageView avatar,
      ImageView gamerBadge, ImageView gamerLevel, ProgressBar gamerProgress,
      AssetsSVGAImageView svgaImage, TextView name, TextView title,
      TextView subtitle, LinearLayout container, View divider) {
    this.rootView = rootView;
    this.avatarImage = avatar;
    this.iconImage = gamerLevel;
    this.svgaImage = svgaImage;
    this.nameText = name;
    this.levelText = title;
    this.infoLayout = container;
    this.dividerView = divider;
  }

}
