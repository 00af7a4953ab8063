package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.chat.wowed.android.R;

/**
 * View binding of item_top_up_diamonds: the views TopUpDiamondsAdapter uses.
 */
public final class ItemTopUpDiamondsBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.ImageView ivGarteViaTips;

    @NonNull
    public final android.widget.TextView tvDiamondCount;

    @NonNull
    public final android.widget.TextView tvDiscountOff;

    @NonNull
    public final android.widget.TextView tvMoney;

    private ItemTopUpDiamondsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView icon, @NonNull android.widget.ImageView ivGarteViaTips, @NonNull android.widget.TextView tvDiamondCount, @NonNull android.widget.TextView tvDiscountOff, @NonNull android.widget.TextView tvMoney) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivGarteViaTips = ivGarteViaTips;
        this.tvDiamondCount = tvDiamondCount;
        this.tvDiscountOff = tvDiscountOff;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopUpDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopUpDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_up_diamonds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopUpDiamondsBinding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.iv_garte_via_tips;
            android.widget.ImageView ivGarteViaTips = ViewBindings.findChildViewById(rootView, id);
            if (ivGarteViaTips == null) {
                break missingId;
            }
            id = R.id.tv_diamond_count;
            android.widget.TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondCount == null) {
                break missingId;
            }
            id = R.id.tv_discount_off;
            android.widget.TextView tvDiscountOff = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountOff == null) {
                break missingId;
            }
            id = R.id.tv_money;
            android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }
            return new ItemTopUpDiamondsBinding((android.widget.LinearLayout) rootView, icon, ivGarteViaTips, tvDiamondCount, tvDiscountOff, tvMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
