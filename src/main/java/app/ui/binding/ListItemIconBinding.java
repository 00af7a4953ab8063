/*
 * Plain holder for a list row's root frame, two icons and two text views. The constructor only
 * stores what it is given, so callers must pass non-null views to honour the NonNull fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ListItemIconBinding
{
    // region public fields
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;
    // endregion

    // region public constructor
    public ListItemIconBinding(FrameLayout rootFrame, ImageView leftIcon, ImageView rightIcon, TextView titleView, TextView subtitleView)
    {
        this.rootFrame = rootFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    // endregion
}
