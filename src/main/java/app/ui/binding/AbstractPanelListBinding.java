package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the PanelListBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class AbstractPanelListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutLevelFrame;
    @NonNull
    public final ImageView ivLevelStar;
    @NonNull
    public final ImageView ivLevelTitle;
    @NonNull
    public final RecyclerView recyclerGift;
    @NonNull
    public final TextView tvLevelGift;
    @NonNull
    public final TextView tvLevelTips;
    @NonNull
    public final TextView tvLevelTitle;

    protected AbstractPanelListBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutLevelFrame
        , ImageView ivLevelStar
        , ImageView ivLevelTitle
        , RecyclerView recyclerGift
        , TextView tvLevelGift
        , TextView tvLevelTips
        , TextView tvLevelTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLevelFrame = layoutLevelFrame;
        this.ivLevelStar = ivLevelStar;
        this.ivLevelTitle = ivLevelTitle;
        this.recyclerGift = recyclerGift;
        this.tvLevelGift = tvLevelGift;
        this.tvLevelTips = tvLevelTips;
        this.tvLevelTitle = tvLevelTitle;
    }
}
