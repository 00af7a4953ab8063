/*
 * Connects a fixed layout to FrameGridBinding. The public constructor gathers the root and ten
 * id-located views through ViewDataBinding.mapBindings. The private constructor casts them, clears
 * the root's tag, registers this binding on the root and schedules a first pass. Pending state is
 * one long, read and written only inside synchronized (this) blocks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a LinearLayout root whose ten id-located children are passed to FrameGridBinding. It
 * binds no expressions, so executeBindings() only clears the flags.
 */
public class LinearGridBinding extends FrameGridBinding {

    /**
     * Each put pairs a view id with its slot in the bindings array. Slot 0 stays free for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362424, 1);
        sViewsWithIds.put(2131363355, 2);
        sViewsWithIds.put(2131362521, 3);
        sViewsWithIds.put(2131363149, 4);
        sViewsWithIds.put(2131363398, 5);
        sViewsWithIds.put(2131363166, 6);
        sViewsWithIds.put(2131363526, 7);
        sViewsWithIds.put(2131363362, 8);
        sViewsWithIds.put(2131363404, 9);
        sViewsWithIds.put(2131363403, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LinearGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: one for the root and one for each of the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LinearGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageViews come from slots 1 and 3, the four TextViews from 4, 6, 2 and 8, and
        // the four FrameLayouts from 5, 10, 9 and 7, matching FrameGridBinding's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (FrameLayout) bindings[5], (FrameLayout) bindings[10], (FrameLayout) bindings[9], (FrameLayout) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
     * Reinstates the value 1 and schedules a pass, which only zeroes it again.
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
