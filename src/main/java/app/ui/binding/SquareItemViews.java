/*
 * Holds the square layout root, an image view and a text view of an item as final fields, filled
 * once from the constructor arguments.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.almefen.chat.wowed.android.mine.view.widget.SquareLinearLayout;

public final class SquareItemViews {

    public final SquareLinearLayout rootView;
    public final ImageView avatarView;
    public final TextView titleView;

    public SquareItemViews(SquareLinearLayout rootView, ImageView avatarView, TextView titleView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.titleView = titleView;
    }
}
