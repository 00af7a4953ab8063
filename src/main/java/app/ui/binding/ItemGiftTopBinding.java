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
 * View binding of item_gift_top: the views GiftTopAdapter uses.
 */
public final class ItemGiftTopBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vContent;

    @NonNull
    public final android.widget.LinearLayout vInfo;

    @NonNull
    public final android.widget.LinearLayout vDiamonds;

    @NonNull
    public final android.widget.TextView tvIndex;

    @NonNull
    public final android.widget.ImageView ivGender;

    @NonNull
    public final android.widget.LinearLayout vGender;

    @NonNull
    public final android.widget.TextView tvAge;

    @NonNull
    public final android.widget.TextView tvCountry;

    @NonNull
    public final android.widget.ImageView ivCountry;

    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView vLevel;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvDiamonds;

    @NonNull
    public final android.widget.ImageView ivDiamonds;

    private ItemGiftTopBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout vContent, @NonNull android.widget.LinearLayout vInfo, @NonNull android.widget.LinearLayout vDiamonds, @NonNull android.widget.TextView tvIndex, @NonNull android.widget.ImageView ivGender, @NonNull android.widget.LinearLayout vGender, @NonNull android.widget.TextView tvAge, @NonNull android.widget.TextView tvCountry, @NonNull android.widget.ImageView ivCountry, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel, @NonNull android.widget.TextView tvName, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar, @NonNull android.widget.TextView tvDiamonds, @NonNull android.widget.ImageView ivDiamonds) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vInfo = vInfo;
        this.vDiamonds = vDiamonds;
        this.tvIndex = tvIndex;
        this.ivGender = ivGender;
        this.vGender = vGender;
        this.tvAge = tvAge;
        this.tvCountry = tvCountry;
        this.ivCountry = ivCountry;
        this.vLevel = vLevel;
        this.tvName = tvName;
        this.ivAvatar = ivAvatar;
        this.tvDiamonds = tvDiamonds;
        this.ivDiamonds = ivDiamonds;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftTopBinding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.v_content;
            androidx.constraintlayout.widget.ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }
            id = R.id.v_info;
            android.widget.LinearLayout vInfo = ViewBindings.findChildViewById(rootView, id);
            if (vInfo == null) {
                break missingId;
            }
            id = R.id.v_diamonds;
            android.widget.LinearLayout vDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (vDiamonds == null) {
                break missingId;
            }
            id = R.id.tv_index;
            android.widget.TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }
            id = R.id.iv_gender;
            android.widget.ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }
            id = R.id.v_gender;
            android.widget.LinearLayout vGender = ViewBindings.findChildViewById(rootView, id);
            if (vGender == null) {
                break missingId;
            }
            id = R.id.tv_age;
            android.widget.TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }
            id = R.id.tv_country;
            android.widget.TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }
            id = R.id.iv_country;
            android.widget.ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }
            id = R.id.v_level;
            com.almefen.chat.wowed.android.common.widget.LevelView vLevel = ViewBindings.findChildViewById(rootView, id);
            if (vLevel == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_diamonds;
            android.widget.TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamonds == null) {
                break missingId;
            }
            id = R.id.iv_diamonds;
            android.widget.ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamonds == null) {
                break missingId;
            }
            return new ItemGiftTopBinding((android.widget.FrameLayout) rootView, vContent, vInfo, vDiamonds, tvIndex, ivGender, vGender, tvAge, tvCountry, ivCountry, vLevel, tvName, ivAvatar, tvDiamonds, ivDiamonds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
