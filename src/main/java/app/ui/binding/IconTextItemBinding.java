/*
 * Concrete binding for a LinearLayout-rooted item holding one ImageView and one TextView, with no
 * bound variables. The public constructor fills a three-slot array with mapBindings, and the
 * private one passes slots 1 and 2 to the base and registers this binding on the root. Each
 * binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class IconTextItemBinding extends AbstractIconTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids mapped to slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362221, 1);
        sViewsWithIds.put(2131362222, 2);
    }

    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private IconTextItemBinding(
        DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes emptyImage and slot 2 becomes labelView in the base.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the root's binding tag after mapBindings has used it.
        linearLayout.setTag(null);
        // Registers this instance on the root for DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pass as pending; requestRebind schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only resets the flag to clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending again; with no bound values it has no visible effect.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
