/*
 * Plain holder that pairs a title TextView with a subtitle TextView, both fixed at construction.
 */
package app.ui.binding;

import android.widget.TextView;

public final class TextPairHolder {

    public TextPairHolder(final TextView titleView, final TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final TextView titleView;
    public final TextView subtitleView;
}
