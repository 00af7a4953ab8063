/*
 * Binds a layout rooted in a ConstraintLayout and hands ListPanelBinding two images, a
 * RecyclerView and three text views. mapBindings collects the views into an array once, and the
 * private constructor casts each slot and passes it on. It then marks the binding dirty and
 * requests a rebind. With no variables or observed fields, a rebind only resets dirtyFlags to
 * zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ConstraintLayoutBinding extends ListPanelBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots run from 1 to 6
     * because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362593, 1);
        viewIdIndex.put(2131362441, 2);
        viewIdIndex.put(2131363355, 3);
        viewIdIndex.put(2131362950, 4);
        viewIdIndex.put(2131363148, 5);
        viewIdIndex.put(2131363352, 6);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(DataBindingComponent component, View root) {
        // The count of 7 covers the six mapped ids plus slot 0 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdIndex));
    }

    // Receives the views found once by ViewDataBinding.mapBindings, indexed as in viewIdIndex.
    private ConstraintLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow ListPanelBinding's parameter order rather than slot order, so the view
        // in slot 2 goes first and the one in slot 1 second.
        super(component, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag key lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set under the lock before requestRebind() runs, so hasPendingBindings() already reports true at that point.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Nothing is bound here, so executing the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
