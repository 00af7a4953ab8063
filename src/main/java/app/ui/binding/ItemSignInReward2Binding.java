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
 * View binding of item_sign_in_reward2: the views SignInRewardAdapter uses.
 */
public final class ItemSignInReward2Binding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.ImageView ivShader;

    private ItemSignInReward2Binding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvCount, @NonNull android.widget.ImageView ivImage, @NonNull android.widget.ImageView ivShader) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.ivImage = ivImage;
        this.ivShader = ivShader;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInReward2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInReward2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_reward2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInReward2Binding bind(@NonNull View rootView) {
        // the id of the first view missing from the layout
        int id;
        missingId: {
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_count;
            android.widget.TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.iv_image;
            android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.iv_shader;
            android.widget.ImageView ivShader = ViewBindings.findChildViewById(rootView, id);
            if (ivShader == null) {
                break missingId;
            }
            return new ItemSignInReward2Binding((android.widget.FrameLayout) rootView, tvName, tvCount, ivImage, ivShader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
