/*
 * Binds a gift record row. setGift and setFlag store their value, set bit 1 or bit 2 of
 * mDirtyFlags and schedule a rebind; executeBindings takes a snapshot of those bits to decide
 * which views to refresh. Bit 4, set by the constructor and invalidateAll, falls in both masks (5
 * for the record views, 6 for the background), so it redraws everything. All six views are found
 * by their binding tags, since no id map is passed to mapBindings.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.chat.model.GiftRecord;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView;

import app.util2.CommonUtilsKt;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class GiftRecordItemBinding extends GiftItemBinding
{
    // region fields
    @NonNull
    public final FrameLayout rootFrame;
    // endregion

    // region public constructor & methods
    public GiftRecordItemBinding(DataBindingComponent bindingComponent, View view)
    {
        // 6 is the slot count: the root frame in slot 0 plus the five views handed to
        // GiftItemBinding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    // takes the layout's views, mapped once by the public constructor
    private GiftRecordItemBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // Each slot is cast to the type GiftItemBinding's constructor takes at that position; a
        // mismatched layout throws ClassCastException here.
        super(bindingComponent, view, 0, (AvatarImageView) views[1], (TextView) views[2], (ImageView) views[4], (TextView) views[5], (TextView) views[3]);
        avatarView.setTag(null);
        titleText.setTag(null);
        giftImage.setTag(null);
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        priceText.setTag(null);
        countText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this)
        {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        String avatar, nickname, send, price, count;
        StoreGoodsModel usingHat;
        boolean enable;
        Drawable bg;

        synchronized (this)
        {
            // Reading and zeroing under the lock means a setter called during this pass leaves its
            // own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GiftRecord giftRecord = this.giftRecord;
        Boolean selected = this.mFlag;

        // Runs only when bit 1 or 4 is set; a pass started by setFlag alone (bit 2) skips it and
        // leaves the record views untouched.
        if ((dirtyFlags & 5L) != 0)
        {
            if (giftRecord != null)
            {
                // The locals hold: nickname the accepting nickname, avatar the sender picture,
                // send the gift picture and price the sender nickname.
                nickname = giftRecord.getAcceptNickname();
                avatar = giftRecord.getSendPicture();
                send = giftRecord.getGiftPicture();
                // String.valueOf turns the gift count into the text shown in priceText.
                count = String.valueOf(giftRecord.getGiftNum());
                usingHat = giftRecord.getUsingHat();
                price = giftRecord.getSendNickname();
            }
            else
            {
                avatar = nickname = send = price = null;
                // without a record the gift count shows as 0
                count = "0";
                usingHat = null;
            }
        }
        else
        {
            avatar = nickname = send = price = count = null;
            usingHat = null;
        }

        if ((dirtyFlags & 6L) != 0)
        {
            // A null flag unboxes to false and selects the second background.
            enable = ViewDataBinding.safeUnbox(selected);

            if ((dirtyFlags & 6L) != 0)
            {
                if (enable)
                    dirtyFlags |= 16L;
                else
                    dirtyFlags |= 8L;
            }
            // One of two fixed drawables is chosen by the flag and loaded with the root frame's
            // context.
            bg = AppCompatResources.getDrawable(rootFrame.getContext(), enable ? 2131232240 : 2131232405);
        }
        else
            bg = null;

        if ((dirtyFlags & 5L) != 0)
        {
            // Routing: titleText shows the sender nickname (price), priceText the count, and
            // countText the accepting nickname.
            CommonUtilsKt.bindAvatar(avatarView, avatar, usingHat);
            TextViewBindingAdapter.setText(titleText, price);
            // The gift picture goes through loadImageWithPlaceholder with no hat, unlike the
            // avatar above.
            CommonUtilsKt.loadImageWithPlaceholder(giftImage, send, 0, 0);
            TextViewBindingAdapter.setText(priceText, count);
            TextViewBindingAdapter.setText(countText, nickname);
        }

        if ((dirtyFlags & 6L) != 0)
            rootFrame.setBackground(bg);
    }

    public long mDirtyFlags = -1L;

    /**
     * Assigning this field directly marks nothing dirty; setGift is the path that also sets bit 1
     * and schedules a pass.
     */
    public GiftRecord giftRecord;

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
                return true;
        }

        return false;

    }
    // endregion

    //region setter
    @Override
    public void setGift(@Nullable GiftRecord record)
    {
        // The record is stored before bit 1 is set under the lock, so the pass this schedules
        // reads it.
        this.giftRecord = record;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean bool)
    {
        this.mFlag = bool;

        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    // endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks, so the next pass rewrites the record views and the background.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
