/*
 * Groups a frame layout root with its two image views and one text view as final fields, filled
 * once from the constructor arguments.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameItemViews {
    public final FrameLayout rootView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final TextView labelText;

    public FrameItemViews(FrameLayout rootView, ImageView iconView, ImageView badgeView, TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.labelText = labelText;
    }
}
