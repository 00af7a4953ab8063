/*
 * Abstract data binding for a user profile header. It keeps final references to the avatar, badge,
 * name, age, gender, level and signature views and declares four bound variables: followed, muted,
 * online and a ChatVisitor. Subclasses implement the four abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBaseBinding2 extends ViewDataBinding {

  public final TextView avatarView;

  public final AvatarImageView avatarImage;

  public final CircleImageView badgeView;

  public final TextView nameView;

  public final TextView ageView;

  public final LevelView levelBadge;

  public final TextView signView;

  public final TextView levelView;

  public final ImageView genderView;

  /**
   * The three flags are boxed Booleans, so each is null until a value is assigned.
   */
  public Boolean followed;

  public Boolean muted;

  public Boolean online;

  public ChatVisitor visitor;

  /**
   * Fields take parameters by name, not by position. avatarView is a TextView while avatarImage is
   * the AvatarImageView, and levelView is a TextView while levelBadge is the LevelView.
   */
  public UserProfileBaseBinding2(Object bindingComponent, View root,
      int localFieldCount, TextView avatarView,
      AvatarImageView avatarImage, LinearLayout badgeImage,
      CircleImageView badgeView, TextView labelView, TextView nameView,
      TextView ageView, ImageView genderView, TextView levelView, TextView signView,
      LevelView levelBadge) {
    super(bindingComponent, root, localFieldCount);

    this.avatarView = avatarView;

    this.avatarImage = avatarImage;

    this.badgeView = badgeView;

    this.nameView = nameView;

    this.ageView = ageView;

    this.levelBadge = levelBadge;

    this.signView = signView;

    this.levelView = levelView;

    this.genderView = genderView;

  }

  public abstract void setFollowed(Boolean followed);

  public abstract void setMuted(Boolean muted);

  public abstract void setOnline(Boolean online);

  public abstract void setVisitor(ChatVisitor visitor);

}
