/*
 * Keeps fixed references to the views of one ConstraintLayout-based layout (an AvatarImageView, a
 * CircleImageView, an ImageView, three TextViews, a LinearLayout and a LevelView), each handed in
 * once through the constructor and read back from a final field.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarHolder {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AvatarImageView avatarImage;
    @NonNull
    public final CircleImageView badgeImage;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final LevelView levelView;

    public AvatarHolder(@NonNull ConstraintLayout rootLayout, @NonNull AvatarImageView avatarImage, @NonNull CircleImageView badgeImage, @NonNull ImageView genderIcon, @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView cityText, @NonNull LinearLayout spareLayout, @NonNull LinearLayout tagLayout, @NonNull LinearLayout spareLayoutTwo, @NonNull LevelView levelView) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.genderIcon = genderIcon;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.tagLayout = tagLayout;
        this.levelView = levelView;
    }
}
