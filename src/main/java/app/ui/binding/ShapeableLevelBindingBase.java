package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.almefen.chat.wowed.android.common.widget.LevelView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ShapeableLevelBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class ShapeableLevelBindingBase extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivName1;
    @NonNull
    public final ImageView ivName2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LevelView levelView;

    protected ShapeableLevelBindingBase(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView ivName1
        , ImageView ivName2
        , TextView textView3
        , TextView textView4
        , LinearLayout linearLayout5
        , LinearLayout linearLayout6
        , LevelView levelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivName1 = ivName1;
        this.ivName2 = ivName2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.levelView = levelView;
    }
}
