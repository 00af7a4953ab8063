/*
 * Keeps typed references to the views of a card wrapped in a ShadowLayout. They are assigned once
 * in the constructor and never change, since every field is final.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

public final class ShadowCardBinding2 {
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Argument positions matter. avatarImage comes from the ShapeableImageView and nameText from
     * the first TextView. levelText and countText come from the third and fourth TextViews.
     */
    public ShadowCardBinding2(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ShadowLayout shadowLayout2) {
        this.rootView = linearLayout;
        this.avatarImage = shapeableImageView;
        this.nameText = textView;
        this.levelText = textView3;
        this.countText = textView4;
        this.shadowLayout = shadowLayout2;
    }
}
