/*
 * Binds a layout with several root views, so mapBindings walks an array of roots instead of a
 * single view. The nine-slot result feeds the superclass: slot 0 becomes the content LinearLayout
 * and slots 1 to 8 become its text views. The only state is a dirty flag, set on construction and
 * by invalidateAll and cleared in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ListItemBinding extends ListItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362612, 1);
        sViewsWithIds.put(2131362618, 2);
        sViewsWithIds.put(2131362619, 3);
        sViewsWithIds.put(2131362616, 4);
        sViewsWithIds.put(2131362613, 5);
        sViewsWithIds.put(2131362617, 6);
        sViewsWithIds.put(2131362615, 7);
        sViewsWithIds.put(2131362614, 8);
    }

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
        // Slot 0 has no id entry; slots 1 to 8 come from sViewsWithIds.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 9, null, sViewsWithIds));
    }

    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Takes views[0] as the binding's root, so the array must not be empty.
        super(bindingComponent, views[0], 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // Tags every root in the array with this binding, rather than tagging a single root view.
        setRootTag(views);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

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
