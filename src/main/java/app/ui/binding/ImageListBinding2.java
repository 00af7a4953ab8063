/*
 * Concrete binding for a RelativeLayout-rooted layout holding one ImageView and one RecyclerView,
 * with no bound variables. The public constructor fills a three-slot array with mapBindings, the
 * private one hands slots 1 and 2 to the base and registers this binding on the root, and each
 * binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ImageListBinding2 extends AbstractImageListBinding {
    /**
     * Two ids mapped to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362124, 1);
        sViewsWithIds.put(2131362914, 2);
    }

    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public ImageListBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, the ImageView and the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ImageListBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes imageView and slot 2 becomes recyclerView in the base.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (RecyclerView) objArr[2]);
        mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clears the binding tag on the root once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending pass; requestRebind schedules executeBindings to clear it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so the pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Equivalent to returning mDirtyFlags != 0; it is true from construction or
            // invalidateAll until the next pass.
            boolean z = false;
            if (mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending again, which only clears the flag when it runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
