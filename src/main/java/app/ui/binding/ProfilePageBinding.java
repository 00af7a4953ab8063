/*
 * Binds the page layout declared by PageLayoutBinding, which has no bound expressions. The public
 * constructor maps the layout's views into a fifteen-slot array. The private one passes slots 1 to
 * 14 to PageLayoutBinding and keeps slot 0 as the root frame. Dirty state only records that a
 * rebind is pending: executeBindings clears it, and setVariable and onFieldChange accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ProfilePageBinding extends PageLayoutBinding
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootFrame;
    // endregion

    // region view id mapping
    static
    {
        sViewIds.put(2131362342, 1);
        sViewIds.put(2131361981, 2);
        sViewIds.put(2131362835, 3);
        sViewIds.put(2131362343, 4);
        sViewIds.put(2131362093, 5);
        sViewIds.put(2131362105, 6);
        sViewIds.put(2131362090, 7);
        sViewIds.put(2131362339, 8);
        sViewIds.put(2131362340, 9);
        sViewIds.put(2131362341, 10);
        sViewIds.put(2131362837, 11);
        sViewIds.put(2131362797, 12);
        sViewIds.put(2131361980, 13);
        sViewIds.put(2131362789, 14);
    }
    // endregion

    // region public constructor & methods
    public ProfilePageBinding(DataBindingComponent bindingComponent, View view)
    {
        // 15 is one more than the highest slot, since slot 0 holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private ProfilePageBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // Each slot is cast to the type at its position in PageLayoutBinding's constructor; for
        // example, views[13] becomes titleView and views[1] actionBar. Swapping two map entries
        // would cast the wrong view.
        super(bindingComponent, view, 0, (TextView) views[13], (FrameLayout) views[2], (TextView) views[7], (RecyclerView) views[5], (TextView) views[6], (FrameLayout) views[8], (TextView) views[9], (TextView) views[10], (LinearLayout) views[1], (ImageView) views[4], (ListView) views[14], (TextView) views[12], (RecyclerView) views[3], (LinearLayout) views[11]);
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this)
        {
            // With bit 1 set, hasPendingBindings reports true until the scheduled pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so the pass only clears the pending state.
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
            // Sets the same bit as the constructor and schedules a pass that clears it again.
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
