/*
 * Concrete home screen binding whose only bound value is a String given through setText and loaded
 * into the avatar image during executeBindings. mDirtyFlags uses two bits: value 1 means the text
 * changed and value 2 means everything must be rebound. executeBindings copies and clears the
 * flags under the lock, then reloads the avatar if either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.chat.view.widget.DragViewGroup;
import com.almefen.chat.wowed.android.common.widget.gartevia.HomeCountTimeView;
import com.almefen.chat.wowed.android.home.view.widget.HomeBottomNavigationView;
import com.almefen.chat.wowed.android.home.view.widget.HomePager;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import app.util2.CommonUtilsKt;

public class HomeMainBinding extends AbstractHomeMainBinding {
    /**
     * Ids for slots 2 to 15; slot 1, the avatar, has no entry because mapBindings fills it from
     * the view's binding tag, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363413, 2);
        sViewsWithIds.put(2131362820, 3);
        sViewsWithIds.put(2131362211, 4);
        sViewsWithIds.put(2131362124, 5);
        sViewsWithIds.put(2131363042, 6);
        sViewsWithIds.put(2131362643, 7);
        sViewsWithIds.put(2131362467, 8);
        sViewsWithIds.put(2131362366, 9);
        sViewsWithIds.put(2131362020, 10);
        sViewsWithIds.put(2131363450, 11);
        sViewsWithIds.put(2131363446, 12);
        sViewsWithIds.put(2131363447, 13);
        sViewsWithIds.put(2131363448, 14);
        sViewsWithIds.put(2131363449, 15);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public HomeMainBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: the root at 0, the avatar at 1, and the fourteen ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private HomeMainBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order: slot 10 is the navigation, 5 the first ImageView
        // and 1 the avatar, while slots 12 to 15 fill container, inner, layer1 and layer2, and
        // slot 11 comes last as vipNavBarLayer3.
        super(bindingComponent, view, 0, (HomeBottomNavigationView) objArr[10], (ImageView) objArr[5], (CircleImageView) objArr[1], (FrameLayout) objArr[4], (HomeCountTimeView) objArr[9], (ImageView) objArr[8], (LinearLayout) objArr[7], (HomePager) objArr[3], (ImageView) objArr[6], (DragViewGroup) objArr[2], (FrameLayout) objArr[12],
                (FrameLayout) objArr[13], (FrameLayout) objArr[14],
                (FrameLayout) objArr[15],
                (FrameLayout) objArr[11]);
        mDirtyFlags = -1L;
        // Clears the tag mapBindings used to locate the avatar.
        this.imgAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 is the full-rebind bit, so the first pass loads the avatar even before
            // setText is called, with mText still null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and then clearing under the lock means a setText that arrives during the
            // pass sets a fresh bit and schedules another pass.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String str2 = this.mText;
        // Masks both bits: after setText alone j is 1 and 1 & 3 = 1; after invalidateAll j is 2
        // and 2 & 3 = 2; in either case the avatar is reloaded.
        if ((j & 3) != 0) {
            CommonUtilsKt.loadImageWithPlaceholder(this.imgAvatar, str2, 0, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setText(String str) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mText = str;
        synchronized (this) {
            // OR keeps a pending full-rebind bit if invalidateAll ran first, for example 2 | 1 =
            // 3.
            this.mDirtyFlags |= 1;
        }
        // Tells registered property listeners about the change under id 15 before the rebind is
        // scheduled.
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone; the pass still reloads the
            // avatar from the current mText.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setText is the only way to set the string; this generic setter rejects every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
