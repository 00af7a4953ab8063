/*
 * Binds a LinearLayout item whose image, title and two ConstraintLayout sections are mapped once
 * and passed to BaseItemBinding as image, title, container and footer. The root layout is kept as
 * its own field and tagged with this binding. No variables are bound, so the bind cycle only sets
 * and clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LinearItemBinding extends BaseItemBinding {

    public LinearItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Five slots: 0 is the LinearLayout root and 1 to 4 come from viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
    }

    private LinearItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 4 is passed as the container and slot 3 as the footer.
        super(_bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362424, 1);
        viewIdMap.put(2131363160, 2);
        viewIdMap.put(2131363516, 3);
        viewIdMap.put(2131363485, 4);
    }

    public final LinearLayout root;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // There is nothing to copy into views, so clearing the flag to 0 is all a bind does here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
