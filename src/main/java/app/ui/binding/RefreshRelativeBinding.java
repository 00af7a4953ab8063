/*
 * Binds a refreshable list screen rooted in a RelativeLayout. One mapBindings pass fills eight
 * slots; the constructor passes slots 1 to 7 to the superclass in that constructor's parameter
 * order and keeps slot 0 as the root. The binding holds no data. dirtyFlags marks a pending
 * rebind: it is set on construction and by invalidateAll, and executeBindings only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRelativeBinding extends RefreshListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363006, 1);
        sViewsWithIds.put(2131362945, 2);
        sViewsWithIds.put(2131362640, 3);
        sViewsWithIds.put(2131362221, 4);
        sViewsWithIds.put(2131362222, 5);
        sViewsWithIds.put(2131362308, 6);
        sViewsWithIds.put(2131363316, 7);
    }

    public RefreshRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 and seven mapped views at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private RefreshRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters. It starts with slots 4, 5 and 6 and ends
        // with the refresh layout at slot 1 and a TextView at slot 7.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6], (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag back to 1 and schedules a rebind; executeBindings then clears it without
     * touching any view.
     */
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
