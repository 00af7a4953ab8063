/*
 * Keeps direct references to a shadow-layout root, an icon, a badge and three text views; the
 * constructor only assigns them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;

public final class ShadowInfoBinding {
    public final ShadowLayout root;
    public final ImageView icon;
    public final ImageView badge;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;

    /**
     * fav becomes badge, and nameView, titleView and messageView become title, subtitle and status
     * in that order.
     */
    public ShadowInfoBinding(ShadowLayout root, ImageView icon, ImageView fav, LinearLayout ll, TextView nameView, TextView titleView, TextView messageView) {
        this.root = root;
        this.icon = icon;
        this.badge = fav;
        this.title = nameView;
        this.subtitle = titleView;
        this.status = messageView;
    }
}
