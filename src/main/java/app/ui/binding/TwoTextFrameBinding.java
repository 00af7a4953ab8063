/*
 * Binds a frame layout with two text views and no data variables. The constructor maps three
 * slots: slot 0 is the tagged root, and slots 1 and 2 are found by id and passed to
 * TwoTextBinding2 as title and subtitle. Since executeBindings() writes nothing, dirtyFlags only
 * records that a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class TwoTextFrameBinding extends TwoTextBinding2 {



    public final FrameLayout rootLayout;
    /**
     * Maps layout view ids to slots 1 and 2.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public TwoTextFrameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private TwoTextFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes titleText and slot 2 subtitleText.
        super(bindingComponent, view, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Keeps hasPendingBindings() true until the scheduled pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        idIndexMap.put(2131362076, 1);
        idIndexMap.put(2131362831, 2);
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executeBindings() only clears the flags that hasPendingBindings() reads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending pass until the scheduled executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
