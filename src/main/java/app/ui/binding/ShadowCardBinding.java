/*
 * Holds a shadow-layout root with an icon and two text views so callers can use them directly;
 * each argument goes to the field of the same name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;

public final class ShadowCardBinding {
    public final ShadowLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public ShadowCardBinding(ShadowLayout root, ImageView icon, TextView title, TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
