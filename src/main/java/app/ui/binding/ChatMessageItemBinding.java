/*
 * Holds the nine views of a chat message row for view binding. bind looks up each required child
 * of an inflated row by id and, only once all eight are found, builds the holder around the row
 * cast to ConstraintLayout. The constructor only stores references, and getRoot hands back that
 * same root. A row missing any child makes bind throw rather than return a partly filled holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.chat.wowed.android.R;

import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatMessageItemBinding implements ViewBinding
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
        // Stores the views as given without checking them; bind is the path that ensures none is
        // null.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        // Returns the layout passed to the constructor, which bind takes from its own argument.
        return rootView;
    }

    // Looks the views up in an inflated chat_message_item.
    @NonNull
    public static ChatMessageItemBinding bind(@NonNull View rootView)
    {
        // Each lookup first writes its id here, so when a break leaves the block, id names the
        // view that was not found.
        int id;
        // The labelled block lets every failed lookup jump straight to the error path below; only
        // a row with all eight views reaches the return.
        missingId: {
            id = R.id.avatar_view;
            // The lookups run in declaration order below rootView and stop at the first one that
            // comes back null.
            AvatarImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.badge_icon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }
            id = R.id.circle_avatar;
            CircleImageView circleAvatar = ViewBindings.findChildViewById(rootView, id);
            if (circleAvatar == null) {
                break missingId;
            }
            id = R.id.decor_icon;
            ImageView decorIcon = ViewBindings.findChildViewById(rootView, id);
            if (decorIcon == null) {
                break missingId;
            }
            id = R.id.nickname_view;
            TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
            if (nicknameView == null) {
                break missingId;
            }
            id = R.id.message_view;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.timestamp_view;
            TextView timestampView = ViewBindings.findChildViewById(rootView, id);
            if (timestampView == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
            return new ChatMessageItemBinding((ConstraintLayout) rootView, avatarView, badgeIcon, circleAvatar, decorIcon, nicknameView, messageView, timestampView, footerLayout);
        }
        // Example: if badge_icon is absent, id still holds R.id.badge_icon here, and
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a holder with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
