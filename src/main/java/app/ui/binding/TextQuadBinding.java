/*
 * Base binding holding four TextViews as title, subtitle, value and detail, assigned in
 * constructor argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The fields are final, so they point at the same views for the binding's whole life.
     */
    public TextQuadBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.detailView = textView4;
    }
}
