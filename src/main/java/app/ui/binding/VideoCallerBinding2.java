/*
 * Abstract base binding that holds eleven views from its constructor in final fields and a
 * VideoCallerModel variable; subclasses implement setCaller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.video.model.VideoCallerModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoCallerBinding2 extends ViewDataBinding {
   public final CircleImageView avatarView;
   public final TextView ageText;
   public final ImageView badgeView;
   public final CircleImageView crownAvatarView;
   public final TextView nameText;
   public final TextView levelText;
   /**
    * Unlike the view fields, this field is public and not final.
    */
   public VideoCallerModel caller;
   public final CircleImageView friendAvatarView;
   public final TextView cityText;
   public final TextView countText;
   public final TextView statusText;
   public final TextView tagText;

   /**
    * Parameters run avatar, badge, name, a layout, level, a second layout, age, friend avatar,
    * city, count, status, tag and crown avatar. The fields are declared in another order, so
    * positional callers must follow this list.
    */
   public VideoCallerBinding2(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, ImageView badgeView, TextView nameText, LinearLayout layout, TextView levelText, LinearLayout secondLayout, TextView ageText, CircleImageView friendAvatarView, TextView cityText, TextView countText, TextView statusText, TextView tagText, CircleImageView crownAvatarView) {
      super(bindingComponent, root, localFieldCount);
      this.avatarView = avatarView;
      this.badgeView = badgeView;
      this.nameText = nameText;
      this.levelText = levelText;
      this.ageText = ageText;
      this.friendAvatarView = friendAvatarView;
      this.cityText = cityText;
      this.countText = countText;
      this.statusText = statusText;
      this.tagText = tagText;
      this.crownAvatarView = crownAvatarView;
   }

   public abstract void setCaller(VideoCallerModel caller);
}
