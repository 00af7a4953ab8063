package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the search result item, built by FriendSearchAdapter from the views it looks up.
 */
public final class ItemSearchResultBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView firstCircleImage;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView secondCircleImage;

    @NonNull
    public final android.widget.ImageView firstImage;

    @NonNull
    public final android.widget.ImageView secondImage;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.LinearLayout firstLayout;

    @NonNull
    public final android.widget.LinearLayout secondLayout;

    @NonNull
    public final android.widget.LinearLayout thirdLayout;

    @NonNull
    public final com.almefen.chat.wowed.android.common.widget.LevelView levelView;

    public ItemSearchResultBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull de.hdodenhof.circleimageview.CircleImageView firstCircleImage, @NonNull de.hdodenhof.circleimageview.CircleImageView secondCircleImage, @NonNull android.widget.ImageView firstImage, @NonNull android.widget.ImageView secondImage, @NonNull android.widget.TextView firstText, @NonNull android.widget.TextView secondText, @NonNull android.widget.TextView thirdText, @NonNull android.widget.LinearLayout firstLayout, @NonNull android.widget.LinearLayout secondLayout, @NonNull android.widget.LinearLayout thirdLayout, @NonNull com.almefen.chat.wowed.android.common.widget.LevelView levelView) {
        this.rootView = rootView;
        this.firstCircleImage = firstCircleImage;
        this.secondCircleImage = secondCircleImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.levelView = levelView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
