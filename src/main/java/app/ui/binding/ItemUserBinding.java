/*
 * Plain view holder for a user list row rooted in a ConstraintLayout. It keeps final references to
 * the AvatarImageView, badge, icon, the name, age, gender and signature texts, a LinearLayout
 * container and a LevelView. Callers fill these views directly; there is no binding or refresh
 * logic.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserBinding {

  public final ConstraintLayout rootLayout;

  public final TextView genderView;

  public final TextView signView;

  public final LinearLayout containerLayout;

  public final AvatarImageView avatarView;

  public final ImageView iconView;

  public final TextView nameView;

  public final TextView ageView;

  public final LevelView levelView;

  public final CircleImageView badgeView;

  /**
   * Each stored field takes the parameter of the same name, so argument order follows the
   * parameter list, not the field order.
   */
  public ItemUserBinding(ConstraintLayout rootLayout, AvatarImageView avatarView,
      CircleImageView badgeView, ImageView iconView, TextView nameView, TextView ageView,
      TextView genderView, TextView signView, LinearLayout vip,
      LinearLayout containerLayout, LinearLayout likesView, LevelView levelView) {
    this.rootLayout = rootLayout;

    this.avatarView = avatarView;

    this.badgeView = badgeView;

    this.iconView = iconView;

    this.nameView = nameView;

    this.ageView = ageView;

    this.genderView = genderView;

    this.signView = signView;

    this.containerLayout = containerLayout;

    this.levelView = levelView;

  }

}
