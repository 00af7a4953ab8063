/*
 * Wraps the search input layout. mapBindings fills a seven-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 6 are the views listed by id. The superclass receives those six as
 * an EditText, two ImageViews and three TextViews. The dirty bit only marks that a rebind pass is
 * still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Holds the search input views. There are no bound variables, so executeBindings() has nothing to apply and only
 * clears the bit.
 */
public class SearchInputBinding extends InputFormBinding
{

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static 
    {
        viewIdIndexes.put(2131362424, 1);
        viewIdIndexes.put(2131362235, 2);
        viewIdIndexes.put(2131362505, 3);
        viewIdIndexes.put(2131363213, 4);
        viewIdIndexes.put(2131363252, 5);
        viewIdIndexes.put(2131363222, 6);
    }

    public SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        // Seven slots: the root plus the six ids in viewIdIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexes));
    }

    private SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slots are passed in the superclass's parameter order, not in slot order: 2 first, then 1
        // and 3, then 4, 6 and 5.
        super(bindingComponent, view, 0, (EditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets data binding lookups on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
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
            // Sets the single bit again and schedules a pass, which only clears it.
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
