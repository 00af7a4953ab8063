/*
 * Base binding for a settings layout that keeps a CustomSwitchButton, an ImageView, a title
 * TextView and six ConstraintLayouts in public final fields, which callers reach directly through
 * the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;

public abstract class AbstractSwitchSettingBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final ConstraintLayout layout1;

    public final ConstraintLayout layout10;

    public final ConstraintLayout layout11;

    public final ConstraintLayout layout12;

    public final ConstraintLayout layout13;

    public final CustomSwitchButton switchButton;

    public final TextView titleText;

    public final ConstraintLayout vLogout;

    // imageView2 is accepted but not kept
    public AbstractSwitchSettingBinding(
        Object obj, View view, int i, CustomSwitchButton switchButton, ImageView imageView, ImageView imageView2,
        TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5,
        ConstraintLayout constraintLayout6) {
        // Assignment follows argument position, not field declaration order: the fourth
        // ConstraintLayout argument goes to vLogout, the fifth to layout13 and the sixth to
        // layout12, so a subclass must pass the rows in that order.
        super(obj, view, i);
        this.switchButton = switchButton;
        this.iconImage = imageView;
        this.titleText = textView;
        this.layout1 = constraintLayout;
        this.layout10 = constraintLayout2;
        this.layout11 = constraintLayout3;
        this.layout13 = constraintLayout5;
        this.layout12 = constraintLayout6;
        this.vLogout = constraintLayout4;
    }
}
