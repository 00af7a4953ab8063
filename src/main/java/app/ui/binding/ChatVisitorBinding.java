/*
 * Declares the views and variables of a chat visitor card and leaves the update logic to a
 * subclass. The constructor stores thirteen views in final fields. The public visitor and muted
 * fields hold the values that a rebind pushes into those views. The shown subclass implements
 * setVisitor and setMuted by storing into these fields, marking a dirty bit and scheduling a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatVisitorBinding extends ViewDataBinding {


    /**
     * Read by the shown subclass's executeBindings(). Assigning this field directly skips the
     * dirty bit, so no rebind follows; use setVisitor instead.
     */
    public ChatVisitor visitor;

    /**
     * Null is allowed: the shown subclass treats null like false when it enables the follow
     * button.
     */
    public Boolean muted;

    public abstract void setMuted(Boolean muted);

    public abstract void setVisitor(ChatVisitor visitor);

    public final TextView ageText;
    public final AvatarImageView avatarView;
    public final TextView idText;
    public final TextView nicknameText;
    public final CircleImageView avatarCircleView;
    public final TextView followButton;
    public final ImageView genderIconView;
    public final TextView birthdayText;
    public final TextView signText;
    public final TextView cityText;
    public final TextView statusText;
    public final TextView countryText;
    public final LevelView levelView;

    /**
     * The views arrive in the order ageText to levelView, and the shown subclass takes each one
     * from a slot of its mapped bindings array. localFieldCount goes on to ViewDataBinding
     * unchanged.
     */
    public ChatVisitorBinding(Object bindingComponent, View root, int localFieldCount, TextView ageText, AvatarImageView avatarView, TextView idText, TextView nicknameText, CircleImageView avatarCircleView, TextView followButton, ImageView genderIconView, TextView birthdayText, TextView signText, TextView cityText, TextView statusText, TextView countryText, LevelView levelView) {
        super(bindingComponent, root, localFieldCount);

        this.ageText = ageText;
        this.avatarView = avatarView;
        this.idText = idText;
        this.nicknameText = nicknameText;
        this.avatarCircleView = avatarCircleView;
        this.followButton = followButton;
        this.genderIconView = genderIconView;
        this.birthdayText = birthdayText;
        this.signText = signText;
        this.cityText = cityText;
        this.statusText = statusText;
        this.countryText = countryText;
        this.levelView = levelView;
    }

}
