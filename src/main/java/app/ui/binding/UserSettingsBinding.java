/*
 * Abstract data-binding base for a settings layout that keeps three avatars, an icon and several
 * text views in final fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserSettingsBinding extends ViewDataBinding {
  /**
   * avatarOne, avatarTwo and avatarThree are all CircleImageView, so passing them in the wrong
   * order still compiles and changes which view each field refers to.
   */
  public final CircleImageView avatarOne;

  public final ImageView iconOne;

  public final TextView nameText;

  public final TextView textTwo;

  public final TextView textThree;

  public final CircleImageView avatarTwo;

  public final TextView textFour;

  public final TextView textFive;

  public final CircleImageView avatarThree;

  /**
   * Arguments are passed in parameter order, not field order: textSix comes before textFive in the
   * argument list, so callers must follow this signature.
   */
  public UserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarOne, ImageView iconOne, LinearLayout rowOne, ImageView iconTwo,
      LinearLayout rowTwo, TextView switchLabel, CustomSwitchButton switchButton, TextView nameText,
      LinearLayout rowThree, TextView textTwo, LinearLayout rowFour, TextView textThree,
      CircleImageView avatarTwo, TextView textFour, TextView textSix, TextView textFive,
      TextView textSeven, CircleImageView avatarThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.iconOne = iconOne;
    this.nameText = nameText;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.avatarTwo = avatarTwo;
    this.textFour = textFour;
    this.textFive = textFive;
    this.avatarThree = avatarThree;
  }
}
