/*
 * Holds the root FrameLayout and three text views of a small layout, assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThreeTextBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout rootView;

    /**
     * The TextView arguments fill titleText, subtitleText and countText in that order.
     */
    public ThreeTextBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
    }
}
