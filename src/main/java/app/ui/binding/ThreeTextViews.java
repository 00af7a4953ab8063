/*
 * Holds a frame layout root and three text views of an item as final fields, filled once from the
 * constructor arguments.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ThreeTextViews {

    public final FrameLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * titleText, subtitleText and footerText are stored from the second, third and fourth
     * arguments.
     */
    public ThreeTextViews(FrameLayout rootView, TextView titleText, TextView subtitleText, TextView footerText, LinearLayout infoLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
