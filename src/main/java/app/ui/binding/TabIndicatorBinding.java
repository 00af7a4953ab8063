/*
 * Binds a tab page rooted in a LinearLayout: a MagicIndicator over a ViewPager, plus an icon and a
 * title. mapBindings fills five slots once. Slots 1 to 4 go to the superclass as the icon,
 * indicator, title and pager, and slot 0 is kept as the root. dirtyFlags alone tracks state: it is
 * set to 1 on construction and by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabIndicatorBinding extends IndicatorPageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362424, 1);
        sViewsWithIds.put(2131363217, 2);
        sViewsWithIds.put(2131363062, 3);
        sViewsWithIds.put(2131363547, 4);
    }

    public TabIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TabIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indicator is slot 3 and the title is slot 2; the indicator is passed first to match
        // the superclass.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (MagicIndicator) bindings[3], (TextView) bindings[2], (ViewPager) bindings[4]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Binds nothing; resetting the flag ends the pending state that hasPendingBindings reports.
     */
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
