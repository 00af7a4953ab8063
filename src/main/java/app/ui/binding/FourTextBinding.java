package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding four text views, stored in argument order (negative, positive, tips, then textFour).
 */
public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView textFour;
    public final TextView tvNegative;
    public final TextView tvTips;
    public final TextView tvPositive;

    public FourTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.tvNegative = textView;
        this.tvPositive = textView2;
        this.tvTips = textView3;
        this.textFour = textView4;
    }
}
