/*
 * Keeps ready references to the views of a profile card under one root: an avatar, a badge and
 * three text views. The constructor only assigns fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding2 {
    public final ConstraintLayout container;
    public final CircleImageView avatar;
    public final ImageView badge;
    public final TextView name;
    public final TextView subtitle;
    public final TextView status;
    public final ConstraintLayout root;

    /**
     * Fields are filled by position, not by name: nameView becomes name, titleView becomes
     * subtitle, messageView becomes status and content becomes container.
     */
    public ProfileCardBinding2(ConstraintLayout root, CircleImageView avatar, ImageView icon, ImageView badge,
            ProgressBar progress, TextView label, TextView nameView, TextView titleView, TextView messageView,
            TextView statusView, ConstraintLayout content) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.name = nameView;
        this.subtitle = titleView;
        this.status = messageView;
        this.container = content;
    }
}
