/*
 * Abstract binding base holding public final references to a ConstraintLayout, two ImageViews and
 * a TextView. A subclass hands these over through the constructor, along with the root view and
 * the local field count. It declares no variables, so any data binding lives in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintImagesBinding extends androidx.databinding.ViewDataBinding {

    public final TextView label;
    public final ImageView leftIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView rightIcon;

    public ConstraintImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.ImageView rightIcon2
        , android.widget.LinearLayout rightIconLayout
        , android.widget.TextView label
        , android.widget.TextView rightLabel
        ) {
        // The parent is built first, and the final fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

}
