/*
 * Binds a pull-to-refresh list page rooted in a LinearLayout. mapBindings fills six slots once at
 * construction. Slots 1 to 5 go to the superclass as the icon, list, refresh layout, text and a
 * nested LinearLayout, and slot 0 is kept as the root. With no variables, the binding state is
 * just dirtyFlags: it is raised to 1 on construction and by invalidateAll and reset by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding2 extends ListPageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362424, 1);
        sViewsWithIds.put(2131363180, 2);
        sViewsWithIds.put(2131363424, 3);
        sViewsWithIds.put(2131362921, 4);
        sViewsWithIds.put(2131362919, 5);
    }

    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is the RecyclerView and slot 4 the SmartRefreshLayout, passed in that order. A
        // layout that swaps the view types at either id breaks these casts.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can look it up.
        view.setTag(R.id.dataBinding, this);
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

    /**
     * Reports pending work until the next executeBindings resets the flag.
     */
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
