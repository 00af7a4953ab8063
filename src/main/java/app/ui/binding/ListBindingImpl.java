/*
 * Concrete binding whose root is a SmartRefreshLayout and whose only other view is a RecyclerView.
 * Both come from a two-entry array filled by mapBindings. With no data variables, the class then
 * only tracks a dirty flag, set by the constructor and invalidateAll() and cleared by
 * executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class ListBindingImpl extends RefreshListBinding4 {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // The single entry sends one view to slot 1, which is cast to RecyclerView below, while
        // slot 0 holds the root.
        viewIds.put(2131362318, 1);
    }

    public ListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (RecyclerView) objects[1], (SmartRefreshLayout) objects[0]);

        // This class keeps no root field of its own, so the root's tag is cleared through the
        // inherited refreshLayout field.
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Set once so that hasPendingBindings() returns true until executeBindings() clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means a change in an observed field never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
