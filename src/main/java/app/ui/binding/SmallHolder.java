/*
 * Keeps five final references, a LinearLayout, two ImageViews and two TextViews, assigned once in
 * the constructor in the order given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SmallHolder {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The two ImageView parameters share a type, and so do the two TextView parameters, so passing
     * either pair swapped compiles but puts the views in the wrong fields.
     */
    public SmallHolder(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull ImageView badgeIcon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
