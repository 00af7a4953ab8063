/*
 * Keeps fixed references to the views of one ConstraintLayout-based layout: two CircleImageViews,
 * two ImageViews, three TextViews, a LinearLayout and a LevelView. Each is set once in the
 * constructor and exposed as a final field.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserCardHolder {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CircleImageView badgeImage;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView levelIcon;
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

    public UserCardHolder(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarImage, @NonNull CircleImageView badgeImage, @NonNull ImageView genderIcon, @NonNull ImageView levelIcon, @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView cityText, @NonNull LinearLayout spareLayout, @NonNull LinearLayout tagLayout, @NonNull LinearLayout spareLayoutTwo, @NonNull LevelView levelView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.genderIcon = genderIcon;
        this.levelIcon = levelIcon;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.tagLayout = tagLayout;
        this.levelView = levelView;
    }
}
