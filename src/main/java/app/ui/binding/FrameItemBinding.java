/*
 * Binds a FrameLayout root that holds one TextView, passes the mapped text view up to
 * SingleTextBinding and keeps the root itself. Like the other concrete bindings here it declares
 * no variables, so rebinding only resets a dirty flag that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FrameItemBinding extends SingleTextBinding {

    public FrameItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Two slots: 0 is the FrameLayout root and 1 is the single view listed in viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, viewIdMap));
    }

    private FrameItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key so it can be
        // retrieved from that view later.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363124, 1);

    }

    public final android.widget.FrameLayout container;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a bind just clears the flag; afterwards hasPendingBindings
        // returns false until invalidateAll sets it to 1 again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
