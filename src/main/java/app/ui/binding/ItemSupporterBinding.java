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
 * View binding of item_supporter: the views FriendRankAdapter uses.
 */
public final class ItemSupporterBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vRow;

    @NonNull
    public final android.widget.TextView tvIndex;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView vLevel;

    @NonNull
    public final android.widget.LinearLayout vInfo;

    @NonNull
    public final android.widget.LinearLayout vGenderBg;

    @NonNull
    public final android.widget.ImageView ivGender;

    @NonNull
    public final android.widget.TextView tvAge;

    @NonNull
    public final android.widget.ImageView ivFlag;

    @NonNull
    public final android.widget.TextView tvCountry;

    @NonNull
    public final android.widget.TextView tvGolds;

    private ItemSupporterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout vRow, @NonNull android.widget.TextView tvIndex, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar, @NonNull android.widget.TextView tvName, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel, @NonNull android.widget.LinearLayout vInfo, @NonNull android.widget.LinearLayout vGenderBg, @NonNull android.widget.ImageView ivGender, @NonNull android.widget.TextView tvAge, @NonNull android.widget.ImageView ivFlag, @NonNull android.widget.TextView tvCountry, @NonNull android.widget.TextView tvGolds) {
        this.rootView = rootView;
        this.vRow = vRow;
        this.tvIndex = tvIndex;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.vLevel = vLevel;
        this.vInfo = vInfo;
        this.vGenderBg = vGenderBg;
        this.ivGender = ivGender;
        this.tvAge = tvAge;
        this.ivFlag = ivFlag;
        this.tvCountry = tvCountry;
        this.tvGolds = tvGolds;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_supporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupporterBinding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.v_row;
            androidx.constraintlayout.widget.ConstraintLayout vRow = ViewBindings.findChildViewById(rootView, id);
            if (vRow == null) {
                break missingId;
            }
            id = R.id.tv_index;
            android.widget.TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.v_level;
            com.almefen.chat.wowed.android.common.widget.LevelView vLevel = ViewBindings.findChildViewById(rootView, id);
            if (vLevel == null) {
                break missingId;
            }
            id = R.id.v_info;
            android.widget.LinearLayout vInfo = ViewBindings.findChildViewById(rootView, id);
            if (vInfo == null) {
                break missingId;
            }
            id = R.id.v_gender_bg;
            android.widget.LinearLayout vGenderBg = ViewBindings.findChildViewById(rootView, id);
            if (vGenderBg == null) {
                break missingId;
            }
            id = R.id.iv_gender;
            android.widget.ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }
            id = R.id.tv_age;
            android.widget.TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }
            id = R.id.iv_flag;
            android.widget.ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }
            id = R.id.tv_country;
            android.widget.TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }
            id = R.id.tv_golds;
            android.widget.TextView tvGolds = ViewBindings.findChildViewById(rootView, id);
            if (tvGolds == null) {
                break missingId;
            }
            return new ItemSupporterBinding((android.widget.FrameLayout) rootView, vRow, tvIndex, ivAvatar, tvName, vLevel, vInfo, vGenderBg, ivGender, tvAge, ivFlag, tvCountry, tvGolds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
