/*
 * Base data-binding class whose constructor accepts four ImageViews and seven TextViews and hands
 * only the component, root view and observed-field count on to ViewDataBinding. It keeps none of
 * the views as fields and declares no variables or methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStatsBinding extends ViewDataBinding {

    public BaseStatsBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull ImageView imageView, @NonNull ImageView imageViewTwo, @NonNull ImageView imageViewThree, @NonNull ImageView imageViewFour, @NonNull TextView textViewOne, @NonNull TextView textViewTwo, @NonNull TextView textViewThree, @NonNull TextView textViewFour, @NonNull TextView textViewFive, @NonNull TextView textViewSix, @NonNull TextView textViewSeven) {
        super(bindingComponent, view, localFieldCount);
    }
}
