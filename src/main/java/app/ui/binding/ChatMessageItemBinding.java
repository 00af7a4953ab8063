package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Plain view holder with no data binding. It has no dirty flags or rebind step, so nothing updates
 * these nine views after construction.
 */
public final class ChatMessageItemBinding
{
    // region public fields
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AvatarImageView avatarView;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final CircleImageView circleAvatar;

    @NonNull
    public final ImageView decorIcon;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView timestampView;

    @NonNull
    public final LinearLayout footerLayout;
    // endregion

    // region public constructor
    public ChatMessageItemBinding(ConstraintLayout rootView, AvatarImageView avatarView, ImageView badgeIcon, CircleImageView circleAvatar, ImageView decorIcon, TextView nicknameView, TextView messageView, TextView timestampView, LinearLayout footerLayout)
    {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.badgeIcon = badgeIcon;
        this.circleAvatar = circleAvatar;
        this.decorIcon = decorIcon;
        this.nicknameView = nicknameView;
        this.messageView = messageView;
        this.timestampView = timestampView;
        this.footerLayout = footerLayout;
    }
    // endregion
}
