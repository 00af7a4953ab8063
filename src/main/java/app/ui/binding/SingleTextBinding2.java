/*
 * Binds a layout with a single text view that it hands to SingleTextBinding. The layout has no
 * variables or expressions. The public constructor collects the views, and the private one passes
 * the text view on, tags the root and schedules a pass. That pass only clears the initial dirty
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleTextBinding2 extends SingleTextBinding  {

    /**
     * One id maps to slot 1, and the root occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363087, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootLayout;

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the id-mapped text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at slot 1 that is not a TextView throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root under the library's dataBinding tag so it can be
        // retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Initial bit only. executeBindings() just clears it and writes nothing to the views.
                mDirtyFlags = 0x1L;
        }
        // The first pass is scheduled, not run inline.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() reports false until invalidateAll() runs.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock as executeBindings(), so a check cannot interleave with a reset.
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
            // Restores only the initial bit and schedules a pass, which writes nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind.
        return false;
    }
}
