/*
 * Base binding for a layout with two text views, kept as final fields after ViewDataBinding is set
 * up with the component, the root and the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBinding2(Object bindingComponent, View root, int localFieldCount,
                           TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
