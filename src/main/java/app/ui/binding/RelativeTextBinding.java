/*
 * Ties a RelativeLayout root and two id-located TextViews to TwoTextBinding. The public
 * constructor collects the views through ViewDataBinding.mapBindings. A private constructor casts
 * them, registers the binding on the root and schedules a first pass. After that, the only state
 * is the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a RelativeLayout root with two TextViews passed to TwoTextBinding. It binds no
 * expressions, so executeBindings() only clears the flags.
 */
public class RelativeTextBinding extends TwoTextBinding {

    /**
     * Two ids, in slots 1 and 2. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362762, 1);
        sViewsWithIds.put(2131362768, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public RelativeTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and both TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RelativeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes TwoTextBinding's first TextView and slot 2 its second.
        super(bindingComponent, root, 0
            , (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Uses the same lock as executeBindings() and hasPendingBindings(). The value 1 keeps hasPendingBindings() true until executeBindings() resets it to 0.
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
     * Uses the same value as construction: it sets 1, then schedules a pass that only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables are accepted, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
