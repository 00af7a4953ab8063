/*
 * Concrete binding for a FrameLayout-rooted layout holding an ImageView, two TextViews, a
 * RelativeLayout, an AssetsSVGAImageView, two LinearLayouts and a RecyclerView, with no bound
 * variables. The public constructor fills a nine-slot array with mapBindings; the private one
 * passes the slots to the superclass in a fixed order and registers this binding on the root. Each
 * binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView;

import androidx.databinding.DataBindingComponent;

public class SvgListBinding extends SvgaBinding2 {

    /**
     * Eight ids mapped to slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362640, 1);
        sViewsWithIds.put(2131362221, 2);
        sViewsWithIds.put(2131362222, 3);
        sViewsWithIds.put(2131362916, 4);
        sViewsWithIds.put(2131362641, 5);
        sViewsWithIds.put(2131363304, 6);
        sViewsWithIds.put(2131362314, 7);
        sViewsWithIds.put(2131362500, 8);
    }

    public long mDirtyFlags;
    public final FrameLayout rootLayout2;

    public SvgListBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private SvgListBinding(
        DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go to the superclass in the order 2, 3, 7, 8, 1, 5, 4, 6, so reordering the id
        // table means reordering these casts.
        super(bindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[3], (RelativeLayout) objArr[7],
            (AssetsSVGAImageView) objArr[8], (LinearLayout) objArr[1], (LinearLayout) objArr[5],
            (RecyclerView) objArr[4], (TextView) objArr[6]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        // The root is kept in rootLayout2 and its binding tag is cleared once mapBindings has read
        // it.
        this.rootLayout2 = frameLayout;
        frameLayout.setTag(null);
        // Registers this instance so DataBindingUtil.getBinding on the root returns it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pass as pending; requestRebind schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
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
            // Marks a pass as pending again; with no bound values it has no visible effect.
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
