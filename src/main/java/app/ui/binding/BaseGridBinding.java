package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ProfileBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class BaseGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnConfirm;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvDiamonds1;
    @NonNull
    public final TextView tvDiamonds2;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final ConstraintLayout vOption1;
    @NonNull
    public final ConstraintLayout vOption2;

    protected BaseGridBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView btnClose
        , ImageView btnConfirm
        , ImageView imageView3
        , TextView textView4
        , TextView textView5
        , TextView tvBalance
        , TextView tvDiamonds1
        , TextView tvDiamonds2
        , TextView tvPrice1
        , TextView tvPrice2
        , ConstraintLayout vOption1
        , ConstraintLayout vOption2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.imageView3 = imageView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvBalance = tvBalance;
        this.tvDiamonds1 = tvDiamonds1;
        this.tvDiamonds2 = tvDiamonds2;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.vOption1 = vOption1;
        this.vOption2 = vOption2;
    }
}
