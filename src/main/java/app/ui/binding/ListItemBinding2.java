/*
 * Binds a RelativeLayout root with four child views and passes them to the superclass in the order
 * it expects; executeBindings() only resets the pending flag, so no view content changes here.
 * dirtyFlags, read and written under the instance lock, tells hasPendingBindings() whether a bind
 * was requested since executeBindings() last ran; invalidateAll() raises it again and schedules a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class ListItemBinding2 extends TitleBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 become the three TextView arguments in slot order, and slot 4, the
        // indicator, becomes the ImageView that is passed first.
        viewIds.put(2131363101, 1);
        viewIds.put(2131363102, 2);
        viewIds.put(2131363237, 3);
        viewIds.put(R.id.indicator, 4);
    }

    public ListItemBinding2(androidx.databinding.DataBindingComponent component, View rootView) {
        // mapBindings() is asked for 5 slots: one for the root at index 0 plus the four mapped
        // ids.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private ListItemBinding2(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag key so the library can find it
        // from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero keeps hasPendingBindings() true until executeBindings() resets it to 0.
            dirtyFlags = 1L;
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
            if (dirtyFlags != 0L) return true;
        }
        return false;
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
