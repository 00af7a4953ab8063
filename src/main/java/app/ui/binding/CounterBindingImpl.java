/*
 * Concrete binding for a layout with a FrameLayout root and two TextViews, holding no data
 * variables. The views are found once in the constructor. After that only the dirty flag changes:
 * the constructor and invalidateAll() set it, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class CounterBindingImpl extends BaseCounterBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Field initializers run right after the superclass constructor returns, so this -1 is
     * overwritten with 0x1 in the constructor body before requestRebind() is called.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362088, 1);
        viewIds.put(2131362831, 2);
    }

    public CounterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private CounterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 becomes titleText and slot 2 becomes subtitleText in BaseCounterBinding.
        // localFieldCount 0 means no observable fields are tracked.
        super(bindingComponent, view, 0, (TextView) objects[1], (TextView) objects[2]);

        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Keeps hasPendingBindings() true until executeBindings() clears the flag.
            dirtyFlags = 0x1L;
        }
        // requestRebind() schedules executePendingBindings() for a later frame instead of running
        // it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
