/*
 * Binds a FrameLayout root that holds a tab area, close and more buttons, a tab indicator, a pager
 * and a goods preview, and passes them to the superclass. Tracking whether a bind is pending is
 * its only behavior: dirtyFlags is set to 1 by the constructor and invalidateAll(), cleared by
 * executeBindings() and read by hasPendingBindings(), always under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class StoreTabsBinding extends StorePreviewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        // Slot numbers here do not follow the superclass argument order; the constructor below
        // reorders them, so tabOne in slot 1, for example, becomes the fifth argument.
        viewIds.put(R.id.tabOne, 1);
        viewIds.put(R.id.close, 2);
        viewIds.put(R.id.more, 3);
        viewIds.put(R.id.tabs, 4);
        viewIds.put(R.id.view_pager_2, 5);
        viewIds.put(R.id.locationList, 6);
    }
    public StoreTabsBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        // Seven slots: the root at 0 and the six ids above.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, null, viewIds));
    }
    // Receives the views collected from the inflated layout
    private StoreTabsBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 4 must be the indicator, slot 5 the ViewPager and slot 6 the goods preview, or the
        // casts throw ClassCastException during construction.
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4],
                (com.almefen.chat.wowed.android.mine.view.widget.StoreGoodsPreview) bindings[6],
                (android.widget.FrameLayout) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[5]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() returning true until executeBindings() zeroes it.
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
            if (dirtyFlags != 0L) {
                return true;
            }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
