/*
 * Concrete binding for a LinearLayout root holding a RecyclerView, a SeekBar and eight TextViews,
 * with no data variables. The constructor finds the views once through mapBindings. After that
 * only the dirty flag changes, and executeBindings() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class SeekBindingImpl extends BaseSeekBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Each entry pairs an id found in the view tree with the array slot its view is placed in.
        // Slots run from 1 to 10 with no gaps.
        viewIds = new SparseIntArray();
        viewIds.put(2131362769, 1);
        viewIds.put(2131362760, 2);
        viewIds.put(2131362772, 3);
        viewIds.put(2131362770, 4);
        viewIds.put(2131362771, 5);
        viewIds.put(2131362764, 6);
        viewIds.put(2131362761, 7);
        viewIds.put(2131362766, 8);
        viewIds.put(2131362756, 9);
        viewIds.put(2131362763, 10);
    }

    public SeekBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the root's slot 0 plus the ten slots listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private SeekBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts follow the superclass parameter order, not slot order. The first view passed is
        // slot 9, the RecyclerView is slot 2 and the SeekBar is slot 4, so the casts must change
        // together with any new parameter order there.
        super(bindingComponent, view, 0, (TextView) objects[9], (RecyclerView) objects[2], (TextView) objects[7], (TextView) objects[10], (TextView) objects[6], (TextView) objects[8], (TextView) objects[1], (SeekBar) objects[4], (TextView) objects[5], (TextView) objects[3]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Keeps hasPendingBindings() true until the first call to executeBindings().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, so no value passed through this call is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false tells the library that a field change does not require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
