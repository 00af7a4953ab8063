/*
 * Fills a visitor list row from four values: a visitor, a guest, a level number and a title
 * string, held in fields of VisitorHeaderBinding. Each typed setter stores its value, notifies
 * observers and requests a rebind. The scheduled executeBindings() snapshots and clears the flags,
 * reads the four values and writes only the affected views. The visitor drives the avatar and
 * name, the guest a second nickname, the level a text, and the title is passed as the image source
 * for a second image view. setVariable() rejects every id, so values arrive only through the typed
 * setters.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import com.almefen.chat.wowed.android.chat.model.ChatVisitor;
import com.almefen.chat.wowed.android.common.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.almefen.chat.wowed.android.R;

/**
 * Binds visitor info, guest info, level and title into an item row. Each setter marks its own
 * dirty bit, and executeBindings() updates only the views tied to the bits that are set.
 */
public class VisitorItemBinding5 extends VisitorHeaderBinding  {

    /**
     * Two ids map to slots 6 and 7 after the root and tagged views in slots 0 to 5. These two go
     * to the superclass as a LevelView and a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363461, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    // Dirty bits: 0x1 visitorInfo, 0x2 title, 0x4 level, 0x8 guestInfo, 0x10 initial bind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    /**
     * nicknameText2, avatarImage2 and levelText are declared here, not in the superclass, and come
     * from slots 3, 4 and 5.
     */
    public final TextView nicknameText2;
    public final ImageView avatarImage2;
    public final TextView levelText;

    public VisitorItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, five tagged views and the two id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VisitorItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments in its own order: slot 1 as CircleImageView, slot 7 as
        // LinearLayout, slot 2 as TextView, slot 6 as LevelView. A view of another type at any of
        // these throws ClassCastException.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (LevelView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find the tagged views.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText2 = (TextView) bindings[3];
        this.nicknameText2.setTag(null);
        this.avatarImage2 = (ImageView) bindings[4];
        this.avatarImage2.setTag(null);
        this.levelText = (TextView) bindings[5];
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x10 is part of every mask in executeBindings(), so the first pass writes all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * All four setters follow the same order: store the value, set the bit under the lock, notify,
     * then request a rebind. The view is only written later, when the scheduled pass runs.
     */
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with this property's numeric id. Each setter uses a different id.
        notifyPropertyChanged(7);
        // Repeated setter calls before the pass run merge into one executeBindings() call that
        // reads the latest stored values.
        super.requestRebind();
    }
    @Override
    public void setLevel(Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVisitorInfo(ChatVisitor VisitorInfo) {
        this.mVisitorInfo = VisitorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setGuestInfo(ChatVisitor GuestInfo) {
        this.mGuestInfo = GuestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed atomically. A setter that runs during the pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags. A value stored after the snapshot may still be used
        // now, and its bit then causes one more pass.
        ChatVisitor visitorInfo = mVisitorInfo;
        String title = mTitle;
        Integer level = mLevel;
        ChatVisitor guestInfo = mGuestInfo;

        String visitorInfoNicknameGet = null;
        String levelString = null;
        String guestInfoNicknameGet = null;
        String visitorInfoAvatarGet = null;

        // Example: setVisitorInfo(v) sets 0x1, and 0x1 & 0x11 is nonzero, so nickname and avatar
        // are read from v. If v is null both stay null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (visitorInfo != null) {
                visitorInfoNicknameGet = visitorInfo.getNickname();
                visitorInfoAvatarGet = visitorInfo.getAvatar();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null level into 0. Example: setLevel(null) shows "0", setLevel(5)
            // shows "5".
            levelString = String.valueOf(ViewDataBinding.safeUnbox(level));
        }
        // Example: setGuestInfo(g) alone sets 0x8. Only this mask and the one below match, so only
        // nicknameText2 changes.
        if ((dirtyFlags & 0x18L) != 0) {
                if (guestInfo != null) {
                    guestInfoNicknameGet = guestInfo.getNickname();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null visitor this still runs and loads a null source, and the name text is
            // set to null.
            CommonUtilsKt.loadImageWithPlaceholder(this.avatarImage, visitorInfoAvatarGet, 0, 0);
            TextViewBindingAdapter.setText(this.nameText, visitorInfoNicknameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText2, guestInfoNicknameGet);
        }
        // The title string is the image source for avatarImage2. Example: setTitle(t) sets 0x2,
        // and 0x2 & 0x12 is nonzero, so only this load runs.
        if ((dirtyFlags & 0x12L) != 0) {
            CommonUtilsKt.loadImageWithPlaceholder(this.avatarImage2, title, 0, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, levelString);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the initial bit 0x10, which every mask above includes. The
            // next pass therefore rewrites all five views from the stored values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so generic variable setting can't reach these values. Callers must
        // use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a ChatVisitor don't trigger a rebind
        // until its setter is called again.
        return false;
    }
}
