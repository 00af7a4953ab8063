/*
 * Wraps a title bar layout that has no bound variables. mapBindings fills a twelve-slot array:
 * slot 0 is the root RelativeLayout and slots 1 to 11 are the views looked up by id, which the
 * superclass receives in its own order. executeBindings() only clears the pending bit, so nothing
 * in this class writes to the views after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class TitleBarBinding2 extends TitleBarBindingBase
{

    /**
     * Maps ids to slots 1 to 11; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static 
    {
        // This entry uses the app's R.id.title; the other entries are numeric ids.
        viewIdIndexes.put(R.id.title, 1);
        viewIdIndexes.put(2131362124, 2);
        viewIdIndexes.put(2131362146, 3);
        viewIdIndexes.put(2131363114, 4);
        viewIdIndexes.put(2131363115, 5);
        viewIdIndexes.put(2131363116, 6);
        viewIdIndexes.put(2131362147, 7);
        viewIdIndexes.put(2131363117, 8);
        viewIdIndexes.put(2131363118, 9);
        viewIdIndexes.put(2131363119, 10);
        viewIdIndexes.put(2131362955, 11);
    }

    public TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndexes));
    }

    private TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot 1, found under R.id.title, is passed as the last argument; the other slots follow
        // the superclass's parameter order.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[11],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Fully qualified because the app's R is imported in this file. This marks the root so
        // that data binding lookups return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            // A single pending bit makes hasPendingBindings() report one pass until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit and schedules a pass, which clears it again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
