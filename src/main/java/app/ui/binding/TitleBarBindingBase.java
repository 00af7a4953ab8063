package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the TitleBarBinding2 binding: the views its callers use, in the order the binding passes them.
 */
public abstract class TitleBarBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;

    protected TitleBarBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView1
        , LinearLayout linearLayout2
        , LinearLayout linearLayout3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView textView10
        , TextView textView11
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }
}
