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
    public final ShapeableImageView avatarView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView ivName1;
    @NonNull
    public final TextView ivName2;
    @NonNull
    public final LinearLayout vItemLevel;
    @NonNull
    public final LinearLayout vItemNormal;
    @NonNull
    public final LevelView levelView;

    protected ShapeableLevelBindingBase(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView avatarView
        , ImageView ivBg
        , TextView ivName1
        , TextView ivName2
        , LinearLayout vItemLevel
        , LinearLayout vItemNormal
        , LevelView levelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.ivBg = ivBg;
        this.ivName1 = ivName1;
        this.ivName2 = ivName2;
        this.vItemLevel = vItemLevel;
        this.vItemNormal = vItemNormal;
        this.levelView = levelView;
    }
}
