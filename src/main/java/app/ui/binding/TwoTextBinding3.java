/*
 * Binds a layout with three text views that it passes to TripleTextBinding. It has no variables or
 * expressions. The public constructor collects the views, and the private one passes them on, tags
 * the root, sets the initial bit and schedules a pass. Each pass only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TwoTextBinding3 extends TripleTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids map to slots 1 to 3, and the root occupies slot 0.
        sViewsWithIds.put(2131363352, 1);
        sViewsWithIds.put(2131363269, 2);
        sViewsWithIds.put(2131363286, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public TwoTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TwoTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass out of order: slot 2 first, slot 3 second, slot 1 third. All
        // three are cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root so it can be recovered from the view via the library's
        // dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial bit is set. executeBindings() below just clears it and writes nothing to any
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means the next hasPendingBindings() call reports false.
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
            // Only the initial bit is set, so the scheduled pass changes no view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the answer is always false.
        return false;
    }
}
