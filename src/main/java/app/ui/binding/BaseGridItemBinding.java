package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the GridItemBindingImpl binding: the views its callers use, in the order the binding passes them.
 */
public abstract class BaseGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ShapeableImageView ivCover;
    @NonNull
    public final ImageView ivReviewStatus;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvErrorTips;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final LinearLayout vAddCover;

    protected BaseGridItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , ShapeableImageView ivCover
        , ImageView ivReviewStatus
        , TextView tvChange
        , TextView tvErrorTips
        , TextView tvSubmit
        , LinearLayout vAddCover
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivReviewStatus = ivReviewStatus;
        this.tvChange = tvChange;
        this.tvErrorTips = tvErrorTips;
        this.tvSubmit = tvSubmit;
        this.vAddCover = vAddCover;
    }
}
