/*
 * Base binding that keeps five TextViews from its constructor and a nullable Integer count that a
 * subclass assigns through setCount and reads when it rebinds its views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCountBinding extends ViewDataBinding {

    public final TextView fifthText;

    public final TextView fourthText;

    /**
     * Null until setCount assigns it; a subclass reads it during its binding pass.
     */
    public Integer mCount;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView firstText;

    public AbstractCountBinding(
        Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4,
        TextView textView5) {
        super(obj, view, i);
        // Fields are filled by argument position, so the first TextView argument becomes firstText
        // and the fifth becomes fifthText.
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    public abstract void setCount(Integer num);
}
