package app.ui.binding;

import android.view.View;


import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the StatsRowBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class PhotoPickDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView firstButton;
    @NonNull
    public final android.widget.TextView secondButton;
    @NonNull
    public final android.widget.TextView tvTips;

    protected PhotoPickDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image1
        , android.widget.ImageView image2
        , android.widget.ImageView image3
        , android.widget.TextView cancelButton
        , android.widget.TextView firstButton
        , android.widget.TextView secondButton
        , android.widget.TextView tvTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.cancelButton = cancelButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tvTips = tvTips;
    }
}
