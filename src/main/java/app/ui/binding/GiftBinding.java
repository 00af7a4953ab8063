/*
 * Binds a ChatGift to a gift item view. setGift stores the gift and sets dirty bit 0x1, and
 * executeBindings later copies the diamond count, name and picture into three views. The
 * constructor maps five view slots, four found by their binding tags and slot 4 through
 * sViewsWithIds. It then sets bit 0x2 so the first rebind fills the views.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.chat.model.ChatGift;

import app.util2.CommonUtilsKt;

public class GiftBinding extends GiftItemBinding2 {

    /**
     * Maps one view id to slot 4 of the bindings array, the only view mapBindings locates by id
     * rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363368, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public GiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatGift gift = mGift;
        int giftDiamonds = 0;
        // Mask 3 covers 0x1 and 0x2; after construction the flags are 2, so 2 & 3 = 2 and the
        // views are filled even before any gift is set.
        long giftDirty = dirtyFlags & 3L;
        String giftDiamondsText = null;
        String giftPicture;
        String giftName = null;
        if (giftDirty != 0L) {
            // With a null gift the count stays 0 and name and picture stay null, so nameView shows
            // "0" and valueView gets null text.
            if (gift != null) {
                giftDiamonds = gift.getDiamondsNum();
                giftName = gift.getName();
                giftPicture = gift.getPicture();
            } else {
                giftPicture = null;
            }
            giftDiamondsText = String.valueOf(giftDiamonds);
        } else {
            giftPicture = null;
        }
        if (giftDirty != 0L) {
            // nameView receives the diamond count and valueView the gift name; the image call gets
            // the picture plus the same number for both trailing arguments.
            TextViewBindingAdapter.setText(this.nameView, giftDiamondsText);
            CommonUtilsKt.loadImageWithPlaceholder(this.iconView, giftPicture, 2131231788, 2131231788);
            TextViewBindingAdapter.setText(this.valueView, giftName);
        }
    }

    /**
     * Stores the gift, marks bit 0x1 under the lock, notifies property-change callbacks with id 6
     * and schedules a rebind; the views change only when executeBindings runs.
     */
    @Override
    public void setGift(ChatGift gift) {
        this.mGift = gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    // 0x1: gift changed, 0x2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
