/*
 * Declares the views of a visitor row together with its two inputs, a ChatVisitor and a Boolean
 * flag, which subclasses bind through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VisitorItemBinding2 extends ViewDataBinding {
    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView badgeImage;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView levelView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    public com.almefen.chat.wowed.android.chat.model.ChatVisitor
            mVisitor;
    /**
     * The visitor and flag are stored here for the subclass's binding pass to read; both may be
     * null.
     */
    public Boolean mFlag;

    public abstract void setVisitor(@Nullable com.almefen.chat.wowed.android.chat.model.ChatVisitor visitor);
    public abstract void setFlag(@Nullable Boolean flag);

    /**
     * The parameters are stored by name, and titleText and nameText are both TextViews, so a
     * subclass that swaps those two arguments compiles but shows text in the wrong place.
     */
    public VisitorItemBinding2(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView
        , android.widget.RelativeLayout container
        , de.hdodenhof.circleimageview.CircleImageView badgeImage
        , android.widget.TextView nameText
        , com.almefen.chat.wowed.android.common.widget.LevelView levelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.container = container;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.levelView = levelView;
    }
}
