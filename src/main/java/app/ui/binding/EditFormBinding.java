/*
 * Holds the views of an edit form (avatar, text input, title, subtitle and containers) as public
 * final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.LinearLayout firstBox;
    @NonNull
    public final android.widget.ImageView imageview0;
    @NonNull
    public final android.widget.LinearLayout secondBox;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout tvValue;

    /**
     * Arguments are matched by position, and several share a type (four ImageViews and four
     * LinearLayouts), so a subclass that passes them in the wrong order still compiles but stores
     * the wrong view in a field.
     */
    public EditFormBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText editText
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , android.widget.ImageView imageview0
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout firstBox
        , android.widget.LinearLayout secondBox
        , android.widget.LinearLayout imageview02
        , android.widget.LinearLayout tvValue
        , android.widget.FrameLayout tvValue2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.avatarImage = avatarImage;
        this.imageview0 = imageview0;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.tvValue = tvValue;
    }

}
