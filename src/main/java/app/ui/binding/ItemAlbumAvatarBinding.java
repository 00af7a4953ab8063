package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_album_avatar, built by AlbumVideoAdapter from the views it looks up.
 */
public final class ItemAlbumAvatarBinding implements ViewBinding {
    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout rootView;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;

    @NonNull
    public final android.widget.ImageView badge;

    @NonNull
    public final android.widget.TextView name;

    public ItemAlbumAvatarBinding(@NonNull com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout rootView, @NonNull com.google.android.material.imageview.ShapeableImageView avatar, @NonNull android.widget.ImageView badge, @NonNull android.widget.TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badge = badge;
        this.name = name;
    }

    @Override
    @NonNull
    public com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout getRoot() {
        return rootView;
    }
}
