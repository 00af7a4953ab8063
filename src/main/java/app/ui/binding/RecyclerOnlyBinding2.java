/*
 * Binds a layout whose single mapped view is a RecyclerView and which has no data variables. The
 * constructor maps one slot, clears that view's binding tag, tags the root with this binding and
 * schedules one pass that only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class RecyclerOnlyBinding2 extends RecyclerBinding2 {


    public long dirtyFlags;

    public RecyclerOnlyBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot and given no id map, and slot 0 is cast to
        // RecyclerView.
        super(bindingComponent, view, 0,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;

        // Clears the binding tag on the RecyclerView now that it has been found.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Keeps hasPendingBindings() true until the scheduled pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pass as pending; executeBindings() clears it without touching any
            // view.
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
