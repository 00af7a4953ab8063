/*
 * Wires a fixed layout to StatsBinding. The public constructor has ViewDataBinding.mapBindings
 * collect the root and ten id-located views into one array. The private constructor casts each
 * slot, tags the root and schedules a first pass. Pending state lives in a single long that every
 * method reads or writes only inside synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a ConstraintLayout root with ten id-located children passed to StatsBinding. It
 * binds no expressions, so executeBindings() only clears the flags.
 */
public class ConstraintCardBinding extends StatsBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the slots here run from 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362441, 1);
        sViewsWithIds.put(2131362485, 2);
        sViewsWithIds.put(2131363178, 3);
        sViewsWithIds.put(2131363505, 4);
        sViewsWithIds.put(2131362523, 5);
        sViewsWithIds.put(2131363165, 6);
        sViewsWithIds.put(2131362546, 7);
        sViewsWithIds.put(2131363328, 8);
        sViewsWithIds.put(2131363352, 9);
        sViewsWithIds.put(2131363307, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ConstraintCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ConstraintCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in StatsBinding's parameter order, not numeric order. A slot
        // holding a different view type would fail its cast here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root under the library's dataBinding tag so it can later be
        // found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The value 1 keeps hasPendingBindings() true until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
     * Puts the flag back to 1 and schedules a pass that only clears it again.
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
