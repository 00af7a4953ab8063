/*
 * Abstract ViewDataBinding for a row of six text views and an image, each stored in a final field
 * so callers reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;

    public TextRowBinding(Object component, View root, int id,
                          TextView first, TextView second, ImageView imageView,
                          LinearLayout rowLayout, TextView third, TextView fourth,
                          TextView fiveOrSixth, TextView fifth, TextView sixth) {
        // The base class receives only component, root and id, and the views are stored afterwards
        // in declaration order.
        super(component, root, id);
        this.firstText = first;
        this.secondText = second;
        this.imageView = imageView;
        this.thirdText = third;
        this.fourthText = fourth;
        this.fifthText = fifth;
        this.sixthText = sixth;
    }
}
