/*
 * Holds direct references to the views of one card-style layout so callers can reach them without
 * repeated lookups. The constructor only stores views into final fields, and no data is bound.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardHolderBinding {
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ConstraintLayout firstCard;

    @NonNull
    public final ConstraintLayout secondCard;

    @NonNull
    public final ConstraintLayout thirdCard;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView secondText;

    /**
     * Argument order matters. firstIcon takes the second ImageView and secondIcon the fifth.
     * firstText takes the first TextView and secondText the third. The three ConstraintLayouts
     * fill firstCard, secondCard and thirdCard in order.
     */
    public CardHolderBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = linearLayout;
        this.firstIcon = imageView2;
        this.secondIcon = imageView5;
        this.firstText = textView;
        this.secondText = textView3;
        this.firstCard = constraintLayout;
        this.secondCard = constraintLayout2;
        this.thirdCard = constraintLayout3;
    }
}
