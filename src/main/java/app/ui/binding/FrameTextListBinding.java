/*
 * Concrete binding for a layout with a FrameLayout root, three TextViews, a LinearLayout and a
 * RecyclerView; it declares no variables, so a binding pass only clears the dirty flag. The public
 * constructor collects the views with mapBindings, and the private one hands them to the
 * superclass and registers this binding on the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class FrameTextListBinding extends RecyclerTextBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root,
     * read below as objArr[0], so the ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362003, 1);
        sViewsWithIds.put(2131363296, 2);
        sViewsWithIds.put(2131363420, 3);
        sViewsWithIds.put(2131363196, 4);
        sViewsWithIds.put(2131362919, 5);
    }

    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public FrameTextListBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FrameTextListBinding(
        DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass takes slots in the order 1, 5, 4, 2, 3, so reordering the id table means
        // reordering these casts as well.
        super(bindingComponent, view, 0, (TextView) objArr[1], (RecyclerView) objArr[5], (TextView) objArr[4],
            (TextView) objArr[2], (LinearLayout) objArr[3]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Clears the binding tag on the root once mapBindings has used it to find the view.
        frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pass as pending; requestRebind then asks the framework to schedule
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
