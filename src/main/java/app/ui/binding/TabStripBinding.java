/*
 * Binds a LinearLayout root that holds a tab indicator and a ViewPager and passes both to the
 * superclass; nothing here links the two. The class tracks only a pending-bind flag. The
 * constructor and invalidateAll() set dirtyFlags to 1 and request a rebind, executeBindings()
 * resets it to 0 without touching views, and hasPendingBindings() reports it, each under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class TabStripBinding extends IndicatorPagerBinding {
    /**
     * tabs goes to slot 1 and the pager to slot 2, matching the order of the two superclass
     * arguments.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tabs, 1);
        viewIds.put(R.id.view_pager_2, 2);
    }

    public TabStripBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        // Three slots: the root plus the two ids.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private TabStripBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0,
                (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero means a bind is pending until executeBindings() sets it back to 0.
            dirtyFlags = 1L;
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
            if (dirtyFlags != 0L) return true;
        }
        return false;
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
        // Always false: no variable id is accepted, so setting one through the generic setter has
        // no effect here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
