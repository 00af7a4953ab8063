/*
 * Binds a swipe-to-refresh list layout that has no bound expressions. The public constructor maps
 * the layout's views into a five-slot array. The private one passes slots 1 to 4 to
 * RecyclerBinding and keeps slot 0 as the root. After that, mDirtyFlags only shows whether a
 * rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class SwipeListBinding extends RecyclerBinding
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    // endregion

    // region view id mapping
    static
    {
        sViewIds.put(2131362424, 1);
        sViewIds.put(2131363424, 2);
        sViewIds.put(2131362921, 3);
        sViewIds.put(2131362919, 4);
    }
    // endregion

    // region public constructor & methods
    public SwipeListBinding(DataBindingComponent bindingComponent, View view)
    {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private SwipeListBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // In RecyclerBinding's order: views[1] is the ImageView, views[4] the RecyclerView,
        // views[3] the SmartRefreshLayout and views[2] the LinearLayout.
        super(bindingComponent, view, 0, (ImageView) views[1], (RecyclerView) views[4], (SmartRefreshLayout) views[3], (LinearLayout) views[2]);
        rootLayout = (LinearLayout) views[0];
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
            // Nothing is bound, so the pass only clears the pending bit set by the constructor or
            // invalidateAll.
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
