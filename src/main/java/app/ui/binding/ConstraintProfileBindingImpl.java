/*
 * Binds a ConstraintLayout root and seven child views, one ImageView and six TextViews, with no
 * data. The public constructor has mapBindings place the views into eight slots. The private one
 * casts them for AbstractFiveTextBinding, then tags the root and asks for a first pass. The dirty
 * flag only records that a pass is due: the constructor and invalidateAll() set 0x1, and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ConstraintProfileBindingImpl extends AbstractFiveTextBinding  {

    public long mDirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Each key is a view id and each value is the slot that mapBindings puts that view into. Slots
     * 1 to 7 are all covered, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363355, 1);
        sViewsWithIds.put(2131362441, 2);
        sViewsWithIds.put(2131363320, 3);
        sViewsWithIds.put(2131363325, 4);
        sViewsWithIds.put(2131363319, 5);
        sViewsWithIds.put(2131363321, 6);
        sViewsWithIds.put(2131363322, 7);
    }

    public ConstraintProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ConstraintProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent out of order, for example slot 5 second and slot 1 last. Any
        // reordering must follow the parent's parameter list.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts at 0x1, so hasPendingBindings() reports pending work until executeBindings() runs.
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
        // There are no data fields to bind, so executeBindings() only resets the flags.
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
