/*
 * Fills a merged layout, given as an array of root views, from one ChatGiftShow. setGift stores
 * the gift and marks it dirty. A later executeBindings() copies the sender avatar and name, the
 * gift image, the count and the receiver name into their views. The constructor collects ten slots
 * with mapBindings and schedules a first pass that runs even when no gift has been set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import androidx.databinding.DataBindingComponent;

public class GiftShowBindingImpl extends GiftShowBinding  {

    public long mDirtyFlags = -1;
    /**
     * Only the icon is found by id, into slot 9. Slots 0 to 8 come from the views' own binding
     * tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362994, 9);
    }

    public GiftShowBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GiftShowBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's main root. setRootTag below registers the binding on every
        // root in the array.
        super(bindingComponent, root[0], 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
        this.giftRoot = (android.widget.LinearLayout) bindings[0];
        this.giftRoot.setTag(null);
        this.senderAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.senderAvatar.setTag(null);
        this.senderName = (android.widget.TextView) bindings[2];
        this.senderName.setTag(null);
        this.giftName = (android.widget.TextView) bindings[3];
        this.giftName.setTag(null);
        this.acceptLayout = (android.widget.LinearLayout) bindings[4];
        this.acceptLayout.setTag(null);
        this.giftImage = (android.widget.ImageView) bindings[6];
        this.giftImage.setTag(null);
        this.acceptName = (android.widget.TextView) bindings[7];
        this.acceptName.setTag(null);
        this.giftCount = (android.widget.TextView) bindings[8];
        this.giftCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x2 marks the first bind and setGift adds bit 0x1. executeBindings() acts when either bit is
            // set, which is the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setGift that arrives during the
        // pass therefore leaves a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendName = null;
        java.lang.String giftImage = null;
        java.lang.String giftNum = null;
        int giftNumInt = 0;
        java.lang.String sendAvatar = null;
        java.lang.String acceptName = null;
        com.almefen.chat.wowed.android.chat.model.ChatGiftShow gift = mGift;

        // With a null gift, every string stays null and the count stays 0, so giftNum becomes "0"
        // and the text views are cleared. With a gift whose giftNum is 12, giftNum becomes "12".
        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.sendName
                    sendName = gift.getSendName();
                    // read gift.giftImage
                    giftImage = gift.getGiftImage();
                    // read gift.giftNum
                    giftNumInt = gift.getGiftNum();
                    // read gift.sendAvatar
                    sendAvatar = gift.getSendAvatar();
                    // read gift.acceptName
                    acceptName = gift.getAcceptName();
                }


                // read String.valueOf(gift.giftNum)
                giftNum = java.lang.String.valueOf(giftNumInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only these five views are written here; the icon, title, giftName, giftRoot and
            // acceptLayout keep whatever they hold. Both image calls pass 0 for their last two
            // arguments.
            CommonUtilsKt.loadImageWithPlaceholder(this.senderAvatar, sendAvatar, 0, 0);
            TextViewBindingAdapter.setText(this.senderName, sendName);
            CommonUtilsKt.loadImageWithPlaceholder(this.giftImage, giftImage, 0, 0);
            TextViewBindingAdapter.setText(this.giftCount, giftNum);
            TextViewBindingAdapter.setText(this.acceptName, acceptName);
        }
    }

    @Override
    public void setGift(com.almefen.chat.wowed.android.chat.model.ChatGiftShow newGift) {
        // The field is written before the flag is set, and requestRebind() is called only after both.
        this.mGift = newGift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the pass is scheduled. executeBindings() reads
        // mGift when it runs, not the value passed here.
        notifyPropertyChanged(24);
        requestRebind();
    }

    public final de.hdodenhof.circleimageview.CircleImageView senderAvatar;
    public final android.widget.LinearLayout giftRoot;
    public final android.widget.TextView giftName;
    public final android.widget.ImageView giftImage;
    public final android.widget.TextView senderName;
    public final android.widget.TextView acceptName;
    public final android.widget.LinearLayout acceptLayout;
    public final android.widget.TextView giftCount;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 0x2 only, dropping any pending 0x1. It still passes the
            // 0x3 mask, so the whole gift is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the gift can be set only through setGift.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
