package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the SettingsItemBinding2 binding: the views its callers use, in the order the binding passes them.
 */
public abstract class BaseItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive1;
    @NonNull
    public final TextView tvPositive2;
    @NonNull
    public final TextView tvTxt1;
    @NonNull
    public final TextView tvTxt2;
    @NonNull
    public final TextView tvTxt3;
    @NonNull
    public final LinearLayout vTxt1;
    @NonNull
    public final LinearLayout vTxt2;
    @NonNull
    public final LinearLayout vTxt3;

    protected BaseItemBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView1
        , TextView tvNegative
        , TextView tvPositive1
        , TextView tvPositive2
        , TextView tvTxt1
        , TextView tvTxt2
        , TextView tvTxt3
        , LinearLayout vTxt1
        , LinearLayout vTxt2
        , LinearLayout vTxt3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.tvNegative = tvNegative;
        this.tvPositive1 = tvPositive1;
        this.tvPositive2 = tvPositive2;
        this.tvTxt1 = tvTxt1;
        this.tvTxt2 = tvTxt2;
        this.tvTxt3 = tvTxt3;
        this.vTxt1 = vTxt1;
        this.vTxt2 = vTxt2;
        this.vTxt3 = vTxt3;
    }
}
