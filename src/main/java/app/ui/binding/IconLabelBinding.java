/*
 * Binds a RelativeLayout root that holds an image and a text view. The public constructor collects
 * the views into an array, and the private one hands them to the superclass and marks a bind as
 * pending. executeBindings() later clears that mark without writing to any view. dirtyFlags is the
 * only state and is guarded by the instance lock, so hasPendingBindings() shows whether
 * executeBindings() has run since the last invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class IconLabelBinding extends MessageBinding {
    /**
     * Maps each view resource id to its slot in the array that mapBindings() returns; slot 0 is
     * the root, so icon lands at 1 and label at 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.label, 2);
    }

    public IconLabelBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        // The slot count 3 must exceed the highest slot in viewIds, here 2, or the lookup below
        // would index past the array.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private IconLabelBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it to 0.
        synchronized (this) {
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
