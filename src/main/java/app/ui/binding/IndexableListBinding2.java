/*
 * Wraps a list layout built around an IndexableLayout. It captures five views via mapBindings,
 * passes four to the parent binding and keeps the root LinearLayout here. The constructor and
 * invalidateAll set the dirty flag and request a rebind, and hasPendingBindings reads the flag
 * under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binding with no variables. executeBindings() only resets the dirty state.
 */
public class IndexableListBinding2 extends IndexableListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 initializer is replaced by 1 in the constructor before the first rebind request, so
     * hasPendingBindings never sees it after construction.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131363517, 1);
        sViewsWithIds.put(2131362424, 2);
        sViewsWithIds.put(2131363355, 3);
        sViewsWithIds.put(2131362393, 4);
    }

    public IndexableListBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // Array size 5 covers keyed slots 1 to 4 plus the root at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private IndexableListBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reporting a change.
        super(component, view, 0, (IndexableLayout) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings() reports pending work until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
