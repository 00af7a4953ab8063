/*
 * Declares the views of a gift row together with its two inputs, a GiftRecord and a Boolean flag,
 * which subclasses bind through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GiftItemBinding extends ViewDataBinding {
    @NonNull
    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.ImageView giftImage;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    public com.almefen.chat.wowed.android.chat.model.GiftRecord
            mGiftRecord;
    /**
     * The gift record and flag are stored here for the subclass's binding pass to read; both may
     * be null.
     */
    public Boolean mFlag;

    public abstract void setGift(@Nullable com.almefen.chat.wowed.android.chat.model.GiftRecord giftRecord);
    public abstract void setFlag(@Nullable Boolean flag);

    /**
     * The parameter order (avatar, title, image, price, count) differs from the field order, and
     * three parameters are TextViews, so subclasses must follow this order exactly.
     */
    public GiftItemBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView
        , android.widget.TextView titleText
        , android.widget.ImageView giftImage
        , android.widget.TextView priceText
        , android.widget.TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.countText = countText;
        this.giftImage = giftImage;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
