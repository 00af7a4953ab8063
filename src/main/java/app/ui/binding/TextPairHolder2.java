/*
 * Holds two TextViews in final fields: the header parameter becomes titleView and caption becomes
 * subtitleView, with no further behavior.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Упрощает доступ к паре заголовок/подзаголовок.
 */
public final class TextPairHolder2 {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public TextPairHolder2(@NonNull TextView header, @NonNull TextView caption) {
        this.titleView = header;
        this.subtitleView = caption;
    }
}
