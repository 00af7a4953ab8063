/*
 * Binds a FrameLayout root and fifteen child views with no data; among them are a
 * ConstraintLayout, a NiceImageView, a LevelView, a PlaySoundView and an AssetsSVGAImageView. The
 * public constructor asks mapBindings for sixteen slots keyed by the ids below. The private one
 * casts each slot to the type ContentLevelBinding expects, clears the root's tag, registers itself
 * on the root and requests a first pass. invalidateAll() and the constructor set the dirty flag to
 * 0x1, and executeBindings() only zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

import androidx.databinding.DataBindingComponent;

public class ContentLevelBindingImpl extends ContentLevelBinding  {

    /**
     * Every bit is set by the initializer, then replaced with 0x1 in the constructor. Any nonzero
     * value means a pass is pending.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mRoot;
    /**
     * Keys are view ids and values are slots 1 to 15. Slot 0 is left for the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R here is the app's R. The other entries are plain id values.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(2131361999, 2);
        sViewsWithIds.put(2131362384, 3);
        sViewsWithIds.put(2131362562, 4);
        sViewsWithIds.put(2131363306, 5);
        sViewsWithIds.put(2131362602, 6);
        sViewsWithIds.put(2131363061, 7);
        sViewsWithIds.put(2131362634, 8);
        sViewsWithIds.put(2131363268, 9);
        sViewsWithIds.put(2131362635, 10);
        sViewsWithIds.put(2131362156, 11);
        sViewsWithIds.put(2131363190, 12);
        sViewsWithIds.put(2131362629, 13);
        sViewsWithIds.put(2131362773, 14);
        sViewsWithIds.put(2131362877, 15);
    }

    public ContentLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are sixteen slots: the root plus one for each entry in sViewsWithIds. A view
        // missing from the tree leaves its slot null, and the cast then passes null to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ContentLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 comes first and slot 1 second. This list
        // must match ContentLevelBinding's constructor exactly.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.shehuan.niv.NiceImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.almefen.chat.wowed.android.common.widget.LevelView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (com.almefen.chat.wowed.android.common.widget.PlaySoundView) bindings[15]
        , (com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // The class is written out in full because the imported R is the app's R, which would
        // name a different class here.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Set under the lock shared with hasPendingBindings() and executeBindings().
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
