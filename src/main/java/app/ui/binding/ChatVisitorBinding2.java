/*
 * Abstract base binding that stores four views passed in by a subclass constructor and holds a
 * ChatVisitor model; subclasses implement setVisitor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatVisitorBinding2 extends ViewDataBinding {
   public final CircleImageView avatarView;
   public final TextView ageText;
   public final LevelView levelView;
   public final TextView nameText;
   public ChatVisitor visitor;

   /**
    * Views are taken in the order avatar, name, age, level, which differs from the field order, so
    * positional callers must follow the parameter list.
    */
   public ChatVisitorBinding2(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, TextView nameText, TextView ageText, LevelView levelView) {
      super(bindingComponent, root, localFieldCount);
      this.avatarView = avatarView;
      this.nameText = nameText;
      this.ageText = ageText;
      this.levelView = levelView;
   }

   public abstract void setVisitor(ChatVisitor visitor);
}
