/*
 * Abstract binding base for a visitor row: it keeps final references to the avatar, name, gender
 * icon and distance views, and leaves bindVisitor to subclasses, which receive the ChatVisitor to
 * show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

public abstract class VisitorItemBinding extends ViewDataBinding {

    public VisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            final AvatarImageView avatarView, final TextView buttonView,
            final TextView nameView, final ImageView genderIcon, final TextView distanceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.genderIcon = genderIcon;
        this.distanceView = distanceView;
    }

    public abstract void bindVisitor(ChatVisitor visitor);

    public final AvatarImageView avatarView;
    public final ImageView genderIcon;
    public final TextView nameView;
    public final TextView distanceView;

    /**
     * Not final and never set in this class, so it stays null until other code assigns it.
     */
    public ChatVisitor visitor;
}
