/*
 * Binds a RelativeLayout root and a single RecyclerView, found by id, to RecyclerOnlyBinding. The
 * constructor maps both views, registers the binding on the root and schedules a first pass.
 * Nothing is bound to data, so executeBindings() only zeroes the dirty flag that
 * hasPendingBindings() reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerRelativeBinding extends RecyclerOnlyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView's id maps to slot 1. Slot 0 is the root.
        sViewsWithIds.put(2131362920, 1);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public RecyclerRelativeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in slot 1 that is not a RecyclerView fails this cast with a ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The value 1 keeps hasPendingBindings() true until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Zeroes the flag without touching any view.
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

    /**
     * Sets the flag to 1 and schedules another pass.
     */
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
