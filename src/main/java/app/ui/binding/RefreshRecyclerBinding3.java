/*
 * Binds a refreshable list layout inside a FrameLayout root, with no data variables. The
 * constructor maps four slots: slot 0 is the tagged root, and slots 1 to 3 are found by id and
 * passed to RefreshListLayoutBinding. dirtyFlags only tracks a pending pass, which
 * executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshRecyclerBinding3 extends RefreshListLayoutBinding {


    public final FrameLayout rootLayout;
    /**
     * Maps layout view ids to slots 1 to 3.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public RefreshRecyclerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private RefreshRecyclerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the RecyclerView and slot 1 the SmartRefreshLayout; each cast must match
        // the layout's view type or construction throws.
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1],
                (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the same lock that executeBindings() and hasPendingBindings() use, so hasPendingBindings() reports true until the first
            // executeBindings().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        idIndexMap.put(2131362921, 1);
        idIndexMap.put(2131362919, 2);
        idIndexMap.put(2131363424, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so this call has no effect except ending the pending state.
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
            // Flag 1 marks a pending pass until the scheduled executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
