package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a RelativeLayout-rooted panel with a ConstraintLayout, two ImageViews, a
 * RecyclerView and three TextViews, and no bound variables. The public constructor fills an
 * eight-slot array with mapBindings; the private one passes the slots to the superclass in a fixed
 * order and registers this binding on the root. Each binding pass only clears the dirty flag.
 */
public class PanelListBinding extends AbstractPanelListBinding {

    /**
     * Seven ids mapped to slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362144, 1);
        sViewsWithIds.put(2131363250, 2);
        sViewsWithIds.put(2131363249, 3);
        sViewsWithIds.put(2131362918, 4);
        sViewsWithIds.put(2131363237, 5);
        sViewsWithIds.put(2131362515, 6);
        sViewsWithIds.put(2131362514, 7);
    }

    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public PanelListBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PanelListBinding(
        DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order 1, 7, 6, 4, 5, 3, 2, so the id table and these casts must
        // change together.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[1], (ImageView) objArr[7],
            (ImageView) objArr[6], (RecyclerView) objArr[4], (TextView) objArr[5], (TextView) objArr[3],
            (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        // Clears the root's binding tag after mapBindings has used it.
        relativeLayout.setTag(null);
        // Registers this instance so DataBindingUtil.getBinding on the root finds it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single set bit marks one pass as pending until executeBindings() zeroes it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only resets the flag, so hasPendingBindings turns
            // false.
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
            // Marks one pass as pending again and schedules it below.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
