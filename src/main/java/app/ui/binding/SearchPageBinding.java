/*
 * Binds a search page that has no bound expressions. The public constructor maps the layout's
 * views into a ten-slot array. The private one passes slots 1 to 9 to SearchBinding and keeps slot
 * 0 as the root layout. Afterwards, mDirtyFlags only shows whether a rebind is pending, and
 * setVariable and onFieldChange accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.search.view.widget.SearchInputView;

import androidx.databinding.DataBindingComponent;

public class SearchPageBinding extends SearchBinding
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    // endregion

    // region view id mapping
    static
    {
        sViewIds.put(2131363053, 1);
        sViewIds.put(2131363172, 2);
        sViewIds.put(2131363500, 3);
        sViewIds.put(2131363242, 4);
        sViewIds.put(2131362944, 5);
        sViewIds.put(2131363194, 6);
        sViewIds.put(2131363424, 7);
        sViewIds.put(2131363501, 8);
        sViewIds.put(2131362949, 9);
    }
    // endregion

    // region public constructor & methods
    public SearchPageBinding(DataBindingComponent bindingComponent, View view)
    {
        // 10 slots: the root plus the nine mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private SearchPageBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // The order follows SearchBinding's constructor: views[5] and views[9] are the two
        // RecyclerViews, views[1] the SearchInputView, and the text and linear views follow.
        super(bindingComponent, view, 0, (RecyclerView) views[5], (RecyclerView) views[9], (SearchInputView) views[1], (TextView) views[2], (TextView) views[6], (TextView) views[4], (LinearLayout) views[7], (LinearLayout) views[3], (LinearLayout) views[8]);
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this)
        {
            // Bit 1 stays set, and hasPendingBindings stays true, until the scheduled pass clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No expressions are bound, so the pass only clears the pending state.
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
            // Marks the binding pending again and schedules a pass that clears the bit.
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
