/*
 * Abstract base for a visitor header binding: it keeps the avatar, name and LevelView references
 * and declares setters for visitor info, guest info, level and title, whose values sit in the
 * m-prefixed fields for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VisitorHeaderBinding extends ViewDataBinding {
  /**
   * Bound values written by a subclass setter; they may be null until set.
   */
  public ChatVisitor mVisitorInfo;
  public ChatVisitor mGuestInfo;
  public Integer mLevel;
  public String mTitle;
  public final CircleImageView avatarImage;
  public final TextView nameText;
  public final LevelView levelView;
  /**
   * The container argument is accepted but has no field here.
   */
  public VisitorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout container, TextView nameView,
      LevelView levelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarView;
    this.nameText = nameView;
    this.levelView = levelView;
  }
  /**
   * Each setter is left to a subclass, which decides how the value reaches the views.
   */
  public abstract void setLevel(Integer level);
  public abstract void setVisitorInfo(ChatVisitor visitorInfo);
  public abstract void setGuestInfo(ChatVisitor guestInfo);
  public abstract void setTitle(String title);
}
