/*
 * Binds a list layout with a RelativeLayout root. mapBindings collects six slots; slots 1 to 5 go
 * to the superclass and slot 0 stays here as the root. The only state is dirtyFlags. The
 * constructor and invalidateAll set it to 1 before each requestRebind, and executeBindings clears
 * it and binds nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RelativeListBinding2 extends RelativeListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131362917, 2);
        sViewsWithIds.put(2131362933, 3);
        sViewsWithIds.put(2131363295, 4);
        sViewsWithIds.put(2131362441, 5);
    }

    public RelativeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RelativeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two ImageViews arrive from slots 5 and 1, in that order, so their ids must keep
        // those slot numbers.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[1], (RecyclerView) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag, then stores this binding under the data-binding key on the passed
        // view.
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No layout variables exist, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
