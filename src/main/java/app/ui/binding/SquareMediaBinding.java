/*
 * Keeps direct references to the nine views of a square media tile, from the root and images to a
 * progress bar, label, divider and footer, so callers skip view lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout;

public final class SquareMediaBinding {
    public final SquareFrameLayout root;
    public final ImageView image;
    public final ShapeableImageView avatar;
    public final ImageView badge;
    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView label;
    public final View divider;
    public final LinearLayout footer;

    /**
     * Each argument goes to the field of the same name; nothing is checked, so a null argument is
     * stored as null.
     */
    public SquareMediaBinding(SquareFrameLayout root, ImageView image, ShapeableImageView avatar, ImageView badge, ImageView icon, ProgressBar progress, TextView label, View divider, LinearLayout footer) {
        this.root = root;
        this.image = image;
        this.avatar = avatar;
        this.badge = badge;
        this.icon = icon;
        this.progress = progress;
        this.label = label;
        this.divider = divider;
        this.footer = footer;
    }
}
