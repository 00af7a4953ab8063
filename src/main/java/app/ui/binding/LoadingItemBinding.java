/*
 * Holds a loading-item layout's root ConstraintLayout and six child views in final fields, all set
 * once by the constructor. It has no inflation, lookup or binding logic, so whoever creates it
 * must locate each view first.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoadingItemBinding {
    public final ConstraintLayout rootView;

    public final CircleImageView avatarImage;

    public final ImageView statusIcon;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView actionText;

    /**
     * Stores each argument exactly as given without checking for null. A missing view only shows
     * up later, when a caller uses the field.
     */
    public LoadingItemBinding(ConstraintLayout rootView,
            CircleImageView avatarImage, ImageView statusIcon,
            ProgressBar progressBar, TextView titleText,
            TextView messageText, TextView actionText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
