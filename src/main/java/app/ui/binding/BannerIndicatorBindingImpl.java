/*
 * Binds a view tree whose root is a ConstraintLayout holding a Banner and a DrawableIndicator, and
 * binds no data to it. The public constructor has mapBindings fill a three-slot array, which the
 * private constructor casts and hands to AbstractBannerBinding. Each pass of executeBindings()
 * only clears mDirtyFlags, which the constructor and invalidateAll() set to 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class BannerIndicatorBindingImpl extends AbstractBannerBinding  {

    /**
     * Every bit is set by the initializer until the constructor stores 0x1. Any nonzero value
     * makes hasPendingBindings() return true.
     */
    public long mDirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the keys
     * here fill slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362005, 1);
        sViewsWithIds.put(2131362394, 2);
    }

    public BannerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 3 is one slot for the root plus one for each of the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (com.youth.banner.indicator.DrawableIndicator) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // Starts with bit 0x1 set, so hasPendingBindings() returns true until executeBindings() clears it.
        synchronized(this) {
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
