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
 * View binding of item_supporter_header: the views FriendRankAdapter uses.
 */
public final class ItemSupporterHeaderBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout vSupporter1;

    @NonNull
    public final android.widget.LinearLayout vSupporter2;

    @NonNull
    public final android.widget.LinearLayout vSupporter3;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar1;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar2;

    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar3;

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
    public final android.widget.TextView tvGolds1;

    @NonNull
    public final android.widget.TextView tvGolds2;

    @NonNull
    public final android.widget.TextView tvGolds3;

    private ItemSupporterHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout vSupporter1, @NonNull android.widget.LinearLayout vSupporter2, @NonNull android.widget.LinearLayout vSupporter3, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar1, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar2, @NonNull com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView ivAvatar3, @NonNull android.widget.TextView tvName1, @NonNull android.widget.TextView tvName2, @NonNull android.widget.TextView tvName3, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel1, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel2, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView vLevel3, @NonNull android.widget.TextView tvGolds1, @NonNull android.widget.TextView tvGolds2, @NonNull android.widget.TextView tvGolds3) {
        this.rootView = rootView;
        this.vSupporter1 = vSupporter1;
        this.vSupporter2 = vSupporter2;
        this.vSupporter3 = vSupporter3;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.vLevel1 = vLevel1;
        this.vLevel2 = vLevel2;
        this.vLevel3 = vLevel3;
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
    public static ItemSupporterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupporterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_supporter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupporterHeaderBinding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.v_supporter1;
            android.widget.LinearLayout vSupporter1 = ViewBindings.findChildViewById(rootView, id);
            if (vSupporter1 == null) {
                break missingId;
            }
            id = R.id.v_supporter2;
            android.widget.LinearLayout vSupporter2 = ViewBindings.findChildViewById(rootView, id);
            if (vSupporter2 == null) {
                break missingId;
            }
            id = R.id.v_supporter3;
            android.widget.LinearLayout vSupporter3 = ViewBindings.findChildViewById(rootView, id);
            if (vSupporter3 == null) {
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
            return new ItemSupporterHeaderBinding((android.widget.LinearLayout) rootView, vSupporter1, vSupporter2, vSupporter3, ivAvatar1, ivAvatar2, ivAvatar3, tvName1, tvName2, tvName3, vLevel1, vLevel2, vLevel3, tvGolds1, tvGolds2, tvGolds3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
