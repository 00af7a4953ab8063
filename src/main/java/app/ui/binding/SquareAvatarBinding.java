/*
 * Holds a square frame root with a shaped avatar image, a small image and a text view, for direct
 * access.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout;

public final class SquareAvatarBinding {
    public final SquareFrameLayout root;
    public final ShapeableImageView avatar;
    public final ImageView badge;
    public final TextView name;

    /**
     * icon is stored as badge and title as name.
     */
    public SquareAvatarBinding(SquareFrameLayout root, ShapeableImageView avatar, ImageView icon, TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.badge = icon;
        this.name = title;
    }
}
