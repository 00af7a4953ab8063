/*
 * Binds a RelativeLayout root with a title, an image and a RecyclerView, hands them to the
 * superclass, and tracks only whether a bind is pending. The constructor and invalidateAll() mark
 * the binding dirty and call requestRebind(); executeBindings() clears the mark without touching
 * any view, and hasPendingBindings() reads it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class RecyclerPanelBinding extends ListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(2131362124, 2);
        viewIds.put(com.almefen.chat.wowed.android.R.id.list, 3);
    }

    public RecyclerPanelBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        // Four slots: the root at 0 and the three ids from viewIds at 1 to 3.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private RecyclerPanelBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        // The superclass gets the image (slot 2) first, the list (slot 3) second and the title
        // (slot 1) last; slot 3 must be a RecyclerView or the cast throws.
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // This starts at 2, not 1. executeBindings() and hasPendingBindings() only test for zero, so any nonzero value marks
            // a pending bind.
            dirtyFlags = 2L;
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
            // Uses the same value as the constructor, so to hasPendingBindings() an invalidated
            // binding looks like a freshly built one.
            dirtyFlags = 2L;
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
