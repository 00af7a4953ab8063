/*
 * Keeps ready references to six views of a card layout; the constructor only stores them, with no
 * lookup or checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardInfoBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout body;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;

    /**
     * Arguments map by position, not by name: content goes to body, nameView to title, titleView
     * to subtitle and messageView to status.
     */
    public CardInfoBinding(ConstraintLayout root, ConstraintLayout content, ImageView icon, TextView nameView, TextView titleView, TextView messageView) {
        this.root = root;
        this.body = content;
        this.icon = icon;
        this.title = nameView;
        this.subtitle = titleView;
        this.status = messageView;
    }
}
