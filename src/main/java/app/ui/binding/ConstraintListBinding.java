/*
 * Binds a list-style layout whose root is a ConstraintLayout. mapBindings places eight id-mapped
 * views in slots 1 to 8 of a nine-slot array. The constructor passes them to the superclass in its
 * parameter order and keeps slot 0 as the root. The binding carries no data, so its lifecycle is
 * only a dirty flag, set on construction or by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ConstraintListBinding extends SimpleListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362593, 1);
        sViewsWithIds.put(2131362441, 2);
        sViewsWithIds.put(2131363355, 3);
        sViewsWithIds.put(2131363352, 4);
        sViewsWithIds.put(2131362950, 5);
        sViewsWithIds.put(2131363504, 6);
        sViewsWithIds.put(2131363327, 7);
        sViewsWithIds.put(2131363326, 8);
    }

    public ConstraintListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0 plus the eight entries of sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ConstraintListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order to match the superclass parameters. For example,
        // slot 2 comes before slot 1 and slot 8 before slot 7.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[6]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There is nothing to bind, so this only clears the flag that hasPendingBindings reads.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
