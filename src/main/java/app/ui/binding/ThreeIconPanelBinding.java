/*
 * Binds a panel of three icons and three labels with no bound expressions. The public constructor
 * maps the layout's views into a seven-slot array. The private one passes slots 1 to 6 to
 * ThreeIconLayoutBinding and keeps slot 0 as the root. After that, mDirtyFlags only shows whether
 * a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ThreeIconPanelBinding extends ThreeIconLayoutBinding
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    // endregion

    // region view id mapping
    static
    {
        sViewIds.put(2131363355, 1);
        sViewIds.put(2131363352, 2);
        sViewIds.put(2131362430, 3);
        sViewIds.put(2131362431, 4);
        sViewIds.put(2131362429, 5);
        sViewIds.put(2131363270, 6);
    }
    // endregion

    // region public constructor & methods
    public ThreeIconPanelBinding(DataBindingComponent bindingComponent, View view)
    {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private ThreeIconPanelBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // The image views come from slots 5, 3 and 4 and the text views from 6, 2 and 1, in the
        // order ThreeIconLayoutBinding's constructor takes them.
        super(bindingComponent, view, 0, (ImageView) views[5], (ImageView) views[3], (ImageView) views[4], (TextView) views[6], (TextView) views[2], (TextView) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No expressions are bound, so the pass only clears the pending bit.
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
                return true;
        }

        return false;
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
