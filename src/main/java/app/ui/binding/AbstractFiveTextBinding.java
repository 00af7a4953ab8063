/*
 * Base binding that stores an icon ImageView and text views from its constructor in public final
 * fields, which callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFiveTextBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView locationText;

    public final TextView publicText;

    public final TextView titleText;

    public final TextView text5;

    public final TextView text4;

    // textView6 is accepted but not kept
    public AbstractFiveTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                   TextView textView6) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged.
        super(obj, view, i);
        // Fields are assigned by argument position, not by name: the fourth TextView argument is
        // stored in text5 and the fifth in text4.
        this.iconImage = imageView;
        this.locationText = textView;
        this.publicText = textView2;
        this.titleText = textView3;
        this.text5 = textView4;
        this.text4 = textView5;
    }
}
