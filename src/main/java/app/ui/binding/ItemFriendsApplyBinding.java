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
 * View binding of item_friends_apply: the views FriendsApplyAdapter uses.
 */
public final class ItemFriendsApplyBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.ImageView genderIcon;

    @NonNull
    public final android.widget.TextView tvAge;

    @NonNull
    public final android.widget.TextView tvCountry;

    @NonNull
    public final android.widget.ImageView countryFlag;

    @NonNull
    public final android.widget.TextView acceptButton;

    @NonNull
    public final android.widget.TextView rejectButton;

    private ItemFriendsApplyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView avatar, @NonNull android.widget.TextView tvName, @NonNull android.widget.ImageView genderIcon, @NonNull android.widget.TextView tvAge, @NonNull android.widget.TextView tvCountry, @NonNull android.widget.ImageView countryFlag, @NonNull android.widget.TextView acceptButton, @NonNull android.widget.TextView rejectButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.tvName = tvName;
        this.genderIcon = genderIcon;
        this.tvAge = tvAge;
        this.tvCountry = tvCountry;
        this.countryFlag = countryFlag;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendsApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendsApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friends_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendsApplyBinding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.avatar;
            android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.gender_icon;
            android.widget.ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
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
            id = R.id.country_flag;
            android.widget.ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }
            id = R.id.accept_button;
            android.widget.TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            id = R.id.reject_button;
            android.widget.TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }
            return new ItemFriendsApplyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, tvName, genderIcon, tvAge, tvCountry, countryFlag, acceptButton, rejectButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
