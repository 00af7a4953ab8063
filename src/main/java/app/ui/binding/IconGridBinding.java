/*
 * Holds the views of a layout with no bound variables: the root LinearLayout in slot 0 and seven
 * child views located by id. The public constructor maps eight slots. The private one passes slots
 * 1 to 7 to ConstraintImagesBinding, keeps the root, registers this binding on it and schedules a
 * first rebind. executeBindings only clears the dirty flags, since no variable drives any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconGridBinding extends ConstraintImagesBinding {

    /**
     * Each entry maps a view id to a slot from 1 to 7; slot 0, the root, is found by its binding
     * tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362159, 1);
        sViewsWithIds.put(2131362513, 2);
        sViewsWithIds.put(2131362479, 3);
        sViewsWithIds.put(2131362488, 4);
        sViewsWithIds.put(2131362645, 5);
        sViewsWithIds.put(2131363271, 6);
        sViewsWithIds.put(2131363248, 7);
    }
    public final LinearLayout rootLayout3;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public IconGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IconGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order: slot 3 comes
        // before slots 4 and 2, and slot 7 before slot 6.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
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
