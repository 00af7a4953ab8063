package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_album_media, built by AlbumVideoAdapter from the views it looks up.
 */
public final class ItemAlbumMediaBinding implements ViewBinding {
    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout rootView;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;

    @NonNull
    public final android.widget.ImageView badge;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.LinearLayout footer;

    public ItemAlbumMediaBinding(@NonNull com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout rootView, @NonNull android.widget.ImageView image, @NonNull com.google.android.material.imageview.ShapeableImageView avatar, @NonNull android.widget.ImageView badge, @NonNull android.widget.ImageView icon, @NonNull android.widget.ProgressBar progress, @NonNull android.widget.TextView label, @NonNull android.view.View divider, @NonNull android.widget.LinearLayout footer) {
        this.rootView = rootView;
        this.image = image;
        this.avatar = avatar;
        this.badge = badge;
        this.icon = icon;
        this.progress = progress;
        this.label = label;
        this.divider = divider;
        this.footer = footer;
    }

    @Override
    @NonNull
    public com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout getRoot() {
        return rootView;
    }
}
