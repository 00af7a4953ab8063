/*
 * Concrete binding for a FrameLayout-rooted screen with three ImageViews, a RecyclerView in a
 * SmartRefreshLayout, four TextViews and three LinearLayouts, and no bound variables. The public
 * constructor fills an array of views with mapBindings; the private one maps array slots onto the
 * base-class parameters and registers this binding on the root. A binding pass has nothing to
 * write and only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class HomeListBinding extends AbstractHomeListBinding {

    /**
     * Twelve view ids mapped to slots 1 to 12; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362424, 1);
        sViewsWithIds.put(2131362468, 2);
        sViewsWithIds.put(2131362596, 3);
        sViewsWithIds.put(2131363203, 4);
        sViewsWithIds.put(2131363424, 5);
        sViewsWithIds.put(2131362921, 6);
        sViewsWithIds.put(2131362919, 7);
        sViewsWithIds.put(2131363395, 8);
        sViewsWithIds.put(2131363150, 9);
        sViewsWithIds.put(2131363418, 10);
        sViewsWithIds.put(2131363314, 11);
        sViewsWithIds.put(2131363195, 12);
    }

    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public HomeListBinding(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private HomeListBinding(
        DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot to field mapping: ImageViews from slots 1, 2 and 3; RecyclerView from 7; refresh
        // layout from 6; TextViews from 9, 12, 4 and 11; LinearLayouts from 8, 10 and 5. For
        // example, getTitleText in the base returns txvHintBox, which is slot 12.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[3],
            (RecyclerView) objArr[7], (SmartRefreshLayout) objArr[6], (TextView) objArr[9], (TextView) objArr[12],
            (TextView) objArr[4], (TextView) objArr[11], (LinearLayout) objArr[8], (LinearLayout) objArr[10],
            (LinearLayout) objArr[5]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Clears the binding tag on the root after mapBindings has read it.
        frameLayout.setTag(null);
        // Registers this instance so DataBindingUtil.getBinding on the root returns it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending pass; requestRebind schedules executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only resets the flag to clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between construction or invalidateAll and the next executeBindings.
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
        // No variables are declared here, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
