/*
 * Binds a FrameLayout root holding a SmartRefreshLayout, a RecyclerView, a LinearLayout and a
 * TextView, with no data. It uses the same id-to-slot map as RefreshRecyclerBindingImpl plus a
 * fourth id for the TextView in slot 4, so mapBindings fills five slots. The private constructor
 * passes them to AbstractRefreshTextBinding as slots 2, 1, 4 and 3. It then clears the root's tag,
 * registers the binding on it and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class RefreshRecyclerTextBindingImpl extends AbstractRefreshTextBinding  {

    /**
     * Every bit is set until the constructor stores 0x1. hasPendingBindings() returns true while
     * any bit is set, and invalidateAll() puts 0x1 back.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mRoot;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362921, 1);
        sViewsWithIds.put(2131362919, 2);
        sViewsWithIds.put(2131363424, 3);
        sViewsWithIds.put(2131363231, 4);
    }

    public RefreshRecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RefreshRecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // No data is bound, so executeBindings() only resets the flags.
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
        // There are no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
