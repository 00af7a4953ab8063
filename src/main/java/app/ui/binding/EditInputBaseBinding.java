package app.ui.binding;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the EditInputBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class EditInputBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;

    protected EditInputBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText editText1
        , EditText editText2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
}
