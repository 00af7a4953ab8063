/*
 * Binds a title bar of four text views with no bound expressions. The public constructor maps the
 * views into a five-slot array. The private one passes slots 1 to 4 to QuadTextBinding and keeps
 * slot 0 as the root. After that, mDirtyFlags only shows whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

import androidx.databinding.DataBindingComponent;

public class TitleBarBinding extends QuadTextBinding
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    // endregion

    // region view id mapping
    static
    {
        // This entry uses the R.id.title constant while the other three use literal ids; both are
        // plain int keys to the map.
        sViewIds.put(R.id.title, 1);
        sViewIds.put(2131362733, 2);
        sViewIds.put(2131362076, 3);
        sViewIds.put(2131362955, 4);
    }
    // endregion

    // region public constructor & methods
    public TitleBarBinding(DataBindingComponent bindingComponent, View view)
    {
        // 5 slots: the root plus the four mapped text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private TitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // Slots 3, 2, 4 and 1 are passed in the order QuadTextBinding's constructor takes them.
        super(bindingComponent, view, 0, (TextView) views[3], (TextView) views[2], (TextView) views[4], (TextView) views[1]);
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
            // Nothing is bound, so the pass only clears the pending bit.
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
