/*
 * Holds the views of a layout with no bound variables: a root ConstraintLayout in slot 0 and
 * twelve views in slots 1 to 12, located by id. The public constructor maps thirteen slots. The
 * private one passes three ImageViews, seven TextViews and two ConstraintLayouts to
 * BaseGridBinding, keeps the root, tags it with this binding and schedules a first rebind.
 * Rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProfileBinding extends BaseGridBinding {

    /**
     * Each id maps to one slot from 1 to 12, and mapBindings places the matching view at that
     * index of the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363355, 1);
        sViewsWithIds.put(2131362441, 2);
        sViewsWithIds.put(2131363481, 3);
        sViewsWithIds.put(2131362464, 4);
        sViewsWithIds.put(2131363198, 5);
        sViewsWithIds.put(2131363290, 6);
        sViewsWithIds.put(2131363482, 7);
        sViewsWithIds.put(2131362465, 8);
        sViewsWithIds.put(2131363199, 9);
        sViewsWithIds.put(2131363291, 10);
        sViewsWithIds.put(2131363163, 11);
        sViewsWithIds.put(2131363278, 12);
    }
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseGridBinding's parameter order: slot 11 is passed before slots 5, 9,
        // 12, 6 and 10, and slot 1 after them. A layout change must keep these indices and casts
        // in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
