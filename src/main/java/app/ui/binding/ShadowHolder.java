/*
 * Plain holder with no binding logic. It keeps a ShadowLayout and three TextViews in public final
 * fields, set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;

/**
 * Удерживает ссылки на элементы разметки с тенью.
 */
public final class ShadowHolder {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    /**
     * Each stored field takes the parameter with the same name. Callers must pass the views in the
     * declared order: the ShadowLayout, an ImageView, then four TextViews.
     */
    public ShadowHolder(@NonNull ShadowLayout shadowLayout, @NonNull ImageView avatar,
                        @NonNull TextView primaryText,
                        @NonNull TextView secondaryText,
                        @NonNull TextView content,
                        @NonNull TextView tertiaryText) {
        this.shadowLayout = shadowLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
