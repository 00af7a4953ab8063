package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the SettingsItemBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class SettingsItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dismissView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView tvEntranceFee;
    @NonNull
    public final TextView tvJackpot;
    @NonNull
    public final TextView tvJoinCount;
    @NonNull
    public final TextView tvJoinTips;
    @NonNull
    public final TextView tvOwnerJoin;
    @NonNull
    public final TextView tvOwnerStart;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserJoin;
    @NonNull
    public final LinearLayout linearLayout12;

    protected SettingsItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView dismissView
        , ImageView ivClose
        , ImageView imageView3
        , TextView tvEntranceFee
        , TextView tvJackpot
        , TextView tvJoinCount
        , TextView tvJoinTips
        , TextView tvOwnerJoin
        , TextView tvOwnerStart
        , TextView tvTitle
        , TextView tvUserJoin
        , LinearLayout linearLayout12
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dismissView = dismissView;
        this.ivClose = ivClose;
        this.imageView3 = imageView3;
        this.tvEntranceFee = tvEntranceFee;
        this.tvJackpot = tvJackpot;
        this.tvJoinCount = tvJoinCount;
        this.tvJoinTips = tvJoinTips;
        this.tvOwnerJoin = tvOwnerJoin;
        this.tvOwnerStart = tvOwnerStart;
        this.tvTitle = tvTitle;
        this.tvUserJoin = tvUserJoin;
        this.linearLayout12 = linearLayout12;
    }
}
