package app.ui.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.almefen.chat.wowed.android.common.widget.gartevia.RechargeTimeCountView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the GarteViaBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class GarteViaFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RechargeTimeCountView rechargeTimeView;
    @NonNull
    public final RecyclerView recyclerView5;
    @NonNull
    public final RelativeLayout rlReceive;
    @NonNull
    public final TextView textView7;

    protected GarteViaFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView closeView
        , ImageView imageView2
        , ImageView imageView3
        , RechargeTimeCountView rechargeTimeView
        , RecyclerView recyclerView5
        , RelativeLayout rlReceive
        , TextView textView7
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.rechargeTimeView = rechargeTimeView;
        this.recyclerView5 = recyclerView5;
        this.rlReceive = rlReceive;
        this.textView7 = textView7;
    }
}
