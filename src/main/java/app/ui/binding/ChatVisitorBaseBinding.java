/*
 * Abstract data binding for a chat visitor row. It keeps the avatar, age, nickname and level views
 * and declares two bound variables, visitor and position. ChatVisitorItemBinding2 implements both
 * setters: each stores its value and requests a rebind that pushes the values into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatVisitorBaseBinding extends ViewDataBinding {

  public final CircleImageView avatarView;

  public final TextView ageView;

  public final TextView nicknameView;

  public final LevelView levelView;

  public ChatVisitor visitor;

  public Integer position;

  public ChatVisitorBaseBinding(Object bindingComponent, View root,
      int localFieldCount, CircleImageView avatarView,
      TextView ageView, TextView nicknameView, LevelView levelView) {
    super(bindingComponent, root, localFieldCount);

    this.avatarView = avatarView;

    this.ageView = ageView;

    this.nicknameView = nicknameView;

    this.levelView = levelView;

  }

  public abstract void setVisitor(ChatVisitor visitor);

  public abstract void setPosition(Integer position);

}
