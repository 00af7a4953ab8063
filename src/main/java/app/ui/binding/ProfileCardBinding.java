/*
 * Binds a card layout with thirteen id-mapped views. mapBindings fills a fourteen-slot array; slot
 * 0 becomes the LinearLayout root and slots 1 to 13 are cast and passed to ThumbnailGridBinding.
 * The constructor tags the root view with this binding and schedules one pass. With no variables
 * or observed fields, executeBindings only resets dirtyFlags, so hasPendingBindings turns false
 * after that first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ProfileCardBinding extends ThumbnailGridBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 14 is the array size: the highest slot in viewIndexes is 13, plus slot 0 for the root. A
        // view whose id is absent from the layout leaves its slot null, and the cast below passes
        // that null through.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIndexes));
    }

    private ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each slot is cast to the type the superclass expects, in its parameter order. A view of
        // another type would throw ClassCastException here.
        super(bindingComponent, view, 0, (ImageView) objects[1], (ImageView) objects[11], (ImageView) objects[13], (ImageView) objects[7], (ImageView) objects[9], (ImageView) objects[3], (ImageView) objects[5], (TextView) objects[12], (TextView) objects[8], (TextView) objects[4], (ConstraintLayout) objects[10], (ConstraintLayout) objects[6], (ConstraintLayout) objects[2]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndexes.put(2131362424, 1);
        viewIndexes.put(2131363483, 2);
        viewIndexes.put(2131362539, 3);
        viewIndexes.put(2131363283, 4);
        viewIndexes.put(2131362540, 5);
        viewIndexes.put(2131363443, 6);
        viewIndexes.put(2131362494, 7);
        viewIndexes.put(2131363236, 8);
        viewIndexes.put(2131362495, 9);
        viewIndexes.put(2131363426, 10);
        viewIndexes.put(2131362471, 11);
        viewIndexes.put(2131363215, 12);
        viewIndexes.put(2131362472, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
