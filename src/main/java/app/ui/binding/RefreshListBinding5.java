/*
 * Finds a pull-to-refresh list layout's views (refresh container, RecyclerView and an inner
 * LinearLayout) by id and hands them to BaseRefreshListBinding; it binds no data. The constructor
 * sets one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import com.almefen.chat.wowed.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding5 extends app.ui.binding.BaseRefreshListBinding {

    /**
     * The refresh layout takes slot 1, the list slot 2 and the container slot 3; slot 0 is the
     * root FrameLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.container_layout, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order (list, refresh layout, container) differs from the slot order, so
        // the indices here, not the order of the lines, decide which view goes where.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tagging the root lets the library find this binding from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // One bit marks the first pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Marks a pass as pending, so hasPendingBindings returns true until it runs.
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
