/*
 * Binds a LinearLayout root and four TextViews, found by id, to FourTextBinding. Construction maps
 * the views once, registers this binding on the root and schedules a first pass. No view takes a
 * value from data, so each later pass only resets the dirty flag that hasPendingBindings()
 * reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearTextBinding extends FourTextBinding {

    /**
     * Pairs each view id with its slot in the bindings array. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363355, 1);
        sViewsWithIds.put(2131363352, 2);
        sViewsWithIds.put(2131363269, 3);
        sViewsWithIds.put(2131363286, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LinearTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextViews go to FourTextBinding in the slot order 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The value 1 keeps hasPendingBindings() true until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Writes no view. It only clears the flag so that hasPendingBindings() turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
