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
 * View binding of item_gift_top_header: the views GiftTopAdapter uses.
 */
public final class ItemGiftTopHeaderBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout vTop1;

    @NonNull
    public final android.widget.LinearLayout vTop2;

    @NonNull
    public final android.widget.LinearLayout vTop3;

    @NonNull
    public final android.widget.TextView tvEmptyTips;

    @NonNull
    public final android.widget.LinearLayout vGolds1;

    @NonNull
    public final android.widget.LinearLayout vGolds2;

    @NonNull
    public final android.widget.LinearLayout vGolds3;

    @NonNull
    public final android.widget.LinearLayout vName1;

    @NonNull
    public final android.widget.LinearLayout vName2;

    @NonNull
    public final android.widget.LinearLayout vName3;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar1;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar2;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar3;

    @NonNull
    public final android.widget.ImageView ivAvatarEmpty1;

    @NonNull
    public final android.widget.ImageView ivAvatarEmpty2;

    @NonNull
    public final android.widget.ImageView ivAvatarEmpty3;

    @NonNull
    public final android.widget.TextView tvName1;

    @NonNull
    public final android.widget.TextView tvName2;

    @NonNull
    public final android.widget.TextView tvName3;

    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView vLevel1;

    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView vLevel2;

    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView vLevel3;

    @NonNull
    public final android.widget.ImageView ivGolds1;

    @NonNull
    public final android.widget.ImageView ivGolds2;

    @NonNull
    public final android.widget.ImageView ivGolds3;

    @NonNull
    public final android.widget.TextView tvGolds1;

    @NonNull
    public final android.widget.TextView tvGolds2;

    @NonNull
    public final android.widget.TextView tvGolds3;

    private ItemGiftTopHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout vTop1, @NonNull android.widget.LinearLayout vTop2, @NonNull android.widget.LinearLayout vTop3, @NonNull android.widget.TextView tvEmptyTips, @NonNull android.widget.LinearLayout vGolds1, @NonNull android.widget.LinearLayout vGolds2, @NonNull android.widget.LinearLayout vGolds3, @NonNull android.widget.LinearLayout vName1, @NonNull android.widget.LinearLayout vName2, @NonNull android.widget.LinearLayout vName3, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar1, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar2, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar3, @NonNull android.widget.ImageView ivAvatarEmpty1, @NonNull android.widget.ImageView ivAvatarEmpty2, @NonNull android.widget.ImageView ivAvatarEmpty3, @NonNull android.widget.TextView tvName1, @NonNull android.widget.TextView tvName2, @NonNull android.widget.TextView tvName3, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel1, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel2, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel3, @NonNull android.widget.ImageView ivGolds1, @NonNull android.widget.ImageView ivGolds2, @NonNull android.widget.ImageView ivGolds3, @NonNull android.widget.TextView tvGolds1, @NonNull android.widget.TextView tvGolds2, @NonNull android.widget.TextView tvGolds3) {
        this.rootView = rootView;
        this.vTop1 = vTop1;
        this.vTop2 = vTop2;
        this.vTop3 = vTop3;
        this.tvEmptyTips = tvEmptyTips;
        this.vGolds1 = vGolds1;
        this.vGolds2 = vGolds2;
        this.vGolds3 = vGolds3;
        this.vName1 = vName1;
        this.vName2 = vName2;
        this.vName3 = vName3;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatarEmpty1 = ivAvatarEmpty1;
        this.ivAvatarEmpty2 = ivAvatarEmpty2;
        this.ivAvatarEmpty3 = ivAvatarEmpty3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.vLevel1 = vLevel1;
        this.vLevel2 = vLevel2;
        this.vLevel3 = vLevel3;
        this.ivGolds1 = ivGolds1;
        this.ivGolds2 = ivGolds2;
        this.ivGolds3 = ivGolds3;
        this.tvGolds1 = tvGolds1;
        this.tvGolds2 = tvGolds2;
        this.tvGolds3 = tvGolds3;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_top_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftTopHeaderBinding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.v_top1;
            android.widget.LinearLayout vTop1 = ViewBindings.findChildViewById(rootView, id);
            if (vTop1 == null) {
                break missingId;
            }
            id = R.id.v_top2;
            android.widget.LinearLayout vTop2 = ViewBindings.findChildViewById(rootView, id);
            if (vTop2 == null) {
                break missingId;
            }
            id = R.id.v_top3;
            android.widget.LinearLayout vTop3 = ViewBindings.findChildViewById(rootView, id);
            if (vTop3 == null) {
                break missingId;
            }
            id = R.id.tv_empty_tips;
            android.widget.TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTips == null) {
                break missingId;
            }
            id = R.id.v_golds1;
            android.widget.LinearLayout vGolds1 = ViewBindings.findChildViewById(rootView, id);
            if (vGolds1 == null) {
                break missingId;
            }
            id = R.id.v_golds2;
            android.widget.LinearLayout vGolds2 = ViewBindings.findChildViewById(rootView, id);
            if (vGolds2 == null) {
                break missingId;
            }
            id = R.id.v_golds3;
            android.widget.LinearLayout vGolds3 = ViewBindings.findChildViewById(rootView, id);
            if (vGolds3 == null) {
                break missingId;
            }
            id = R.id.v_name1;
            android.widget.LinearLayout vName1 = ViewBindings.findChildViewById(rootView, id);
            if (vName1 == null) {
                break missingId;
            }
            id = R.id.v_name2;
            android.widget.LinearLayout vName2 = ViewBindings.findChildViewById(rootView, id);
            if (vName2 == null) {
                break missingId;
            }
            id = R.id.v_name3;
            android.widget.LinearLayout vName3 = ViewBindings.findChildViewById(rootView, id);
            if (vName3 == null) {
                break missingId;
            }
            id = R.id.iv_avatar1;
            com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar1 == null) {
                break missingId;
            }
            id = R.id.iv_avatar2;
            com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar2 == null) {
                break missingId;
            }
            id = R.id.iv_avatar3;
            com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar3 == null) {
                break missingId;
            }
            id = R.id.iv_avatar_empty1;
            android.widget.ImageView ivAvatarEmpty1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarEmpty1 == null) {
                break missingId;
            }
            id = R.id.iv_avatar_empty2;
            android.widget.ImageView ivAvatarEmpty2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarEmpty2 == null) {
                break missingId;
            }
            id = R.id.iv_avatar_empty3;
            android.widget.ImageView ivAvatarEmpty3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarEmpty3 == null) {
                break missingId;
            }
            id = R.id.tv_name1;
            android.widget.TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }
            id = R.id.tv_name2;
            android.widget.TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }
            id = R.id.tv_name3;
            android.widget.TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }
            id = R.id.v_level1;
            com.almefen.chat.wowed.android.common.widget.LevelView vLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (vLevel1 == null) {
                break missingId;
            }
            id = R.id.v_level2;
            com.almefen.chat.wowed.android.common.widget.LevelView vLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (vLevel2 == null) {
                break missingId;
            }
            id = R.id.v_level3;
            com.almefen.chat.wowed.android.common.widget.LevelView vLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (vLevel3 == null) {
                break missingId;
            }
            id = R.id.iv_golds1;
            android.widget.ImageView ivGolds1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGolds1 == null) {
                break missingId;
            }
            id = R.id.iv_golds2;
            android.widget.ImageView ivGolds2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGolds2 == null) {
                break missingId;
            }
            id = R.id.iv_golds3;
            android.widget.ImageView ivGolds3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGolds3 == null) {
                break missingId;
            }
            id = R.id.tv_golds1;
            android.widget.TextView tvGolds1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGolds1 == null) {
                break missingId;
            }
            id = R.id.tv_golds2;
            android.widget.TextView tvGolds2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGolds2 == null) {
                break missingId;
            }
            id = R.id.tv_golds3;
            android.widget.TextView tvGolds3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGolds3 == null) {
                break missingId;
            }
            return new ItemGiftTopHeaderBinding((android.widget.LinearLayout) rootView, vTop1, vTop2, vTop3, tvEmptyTips, vGolds1, vGolds2, vGolds3, vName1, vName2, vName3, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatarEmpty1, ivAvatarEmpty2, ivAvatarEmpty3, tvName1, tvName2, tvName3, vLevel1, vLevel2, vLevel3, ivGolds1, ivGolds2, ivGolds3, tvGolds1, tvGolds2, tvGolds3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
