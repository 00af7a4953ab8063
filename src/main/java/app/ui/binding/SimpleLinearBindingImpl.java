/*
 * Binds a single LinearLayout that is both the root and the only view, with no data. mapBindings
 * is asked for one slot and no id map, so slot 0 holds the root and the parent AbstractBaseBinding
 * receives no views at all. The constructor and invalidateAll() set the dirty flag to 0x1, and
 * executeBindings() only clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class SimpleLinearBindingImpl extends AbstractBaseBinding  {

    /**
     * Every bit is set until the constructor stores 0x1.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mRoot;

    public SimpleLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because only the root is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the lock shared with hasPendingBindings() and executeBindings(). requestRebind() is called only after the flag is set.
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
        // With no variables, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
