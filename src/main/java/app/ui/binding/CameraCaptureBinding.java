/*
 * Wraps an inflated camera layout. mapBindings walks the view tree once and fills a two-slot
 * array: slot 0 is the root frame and slot 1 is the JCameraView found through viewIdIndexes, which
 * the superclass keeps. The dirty bit only records that a rebind pass is still owed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.cjt2325.cameralibrary.JCameraView;

/**
 * Holds a camera view inside a root frame layout. There are no bound variables, so executeBindings() only clears
 * the pending bit.
 */
public class CameraCaptureBinding extends CameraBinding
{

    /**
     * Maps each view id to its slot in the array that mapBindings returns; it is filled once by
     * the static block before any instance exists.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor replaces it with 1 before the first pass.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static 
    {
        viewIdIndexes.put(2131362075, 1);
    }

    public CameraCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        // Two slots: index 0 for the root and index 1 for the one id listed in viewIdIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndexes));
    }

    private CameraCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (JCameraView) bindings[1]);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        // Lets data binding lookups on the root view return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        // Schedules the first executeBindings() pass, which just resets the bit.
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
            // Restores the single bit, so hasPendingBindings() stays true until the scheduled pass
            // runs.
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
