/*
 * Holds direct references to four views of one layout: a ConstraintLayout root, a
 * ShapeableImageView and two TextViews, each passed in once and kept in a final field.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public CardItemBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ShapeableImageView avatarImage,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
