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
 * View binding of item_message_gifts_panel: the views GiftPanelAdapter uses.
 */
public final class ItemMessageGiftsPanelBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.LinearLayout giftContent;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView tvGiftName;

    @NonNull
    public final android.widget.TextView tvUserLevel;

    @NonNull
    public final android.widget.TextView tvGiftCost;

    private ItemMessageGiftsPanelBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout giftContent,
            @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView tvGiftName,
            @NonNull android.widget.TextView tvUserLevel, @NonNull android.widget.TextView tvGiftCost) {
        this.rootView = rootView;
        this.giftContent = giftContent;
        this.icon = icon;
        this.tvGiftName = tvGiftName;
        this.tvUserLevel = tvUserLevel;
        this.tvGiftCost = tvGiftCost;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageGiftsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageGiftsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_gifts_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageGiftsPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gift_content;
            android.widget.LinearLayout giftContent = ViewBindings.findChildViewById(rootView, id);
            if (giftContent == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.tv_gift_name;
            android.widget.TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }
            id = R.id.tv_user_level;
            android.widget.TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevel == null) {
                break missingId;
            }
            id = R.id.tv_gift_cost;
            android.widget.TextView tvGiftCost = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCost == null) {
                break missingId;
            }
            return new ItemMessageGiftsPanelBinding((android.widget.FrameLayout) rootView, giftContent, icon, tvGiftName,
                    tvUserLevel, tvGiftCost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
