/*
 * Holds the root and five child views of a constraint-layout item as final fields, set once by the
 * constructor, so callers can reach the views directly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintItemViews {
    public final ConstraintLayout rootView;
    public final ImageView imageA;
    public final ImageView imageB;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;

    /**
     * imageA, imageB and textA to textC are stored from the parameters of the same names.
     */
    public ConstraintItemViews(ConstraintLayout rootView, ImageView infoLayout, ImageView imageA, ImageView imageB, TextView textA, TextView textB, TextView textC) {
        this.rootView = rootView;
        this.imageA = imageA;
        this.imageB = imageB;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }
}
