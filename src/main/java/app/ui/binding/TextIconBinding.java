/*
 * Abstract binding base that keeps two TextViews, two ImageViews and a LinearLayout as public
 * final fields, all assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconBinding extends ViewDataBinding {
    public final TextView titleView;

    public final ImageView coverView;
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView priceView;

    /**
     * Fields are filled by parameter role, not position: preview becomes coverView, description
     * subtitleView, chevron arrowView, actions actionLayout and price priceView.
     */
    public TextIconBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView title, @NonNull ImageView preview, @NonNull TextView description, @NonNull ImageView chevron, @NonNull TextView heading, @NonNull TextView note, @NonNull LinearLayout actions, @NonNull TextView label, @NonNull TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.coverView = preview;
        this.subtitleView = description;
        this.arrowView = chevron;
        this.actionLayout = actions;
        this.priceView = price;
    }

}
