/*
 * Binds a header layout rooted in a ConstraintLayout. mapBindings fills a four-slot array; slots
 * 2, 3 and 1 go to the superclass as the image, text and line view, and slot 0 is kept as the
 * root. The whole binding state is one dirty flag, set to 1 on construction and by invalidateAll
 * and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ConstraintHeaderBinding extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363549, 1);
        sViewsWithIds.put(2131362383, 2);
        sViewsWithIds.put(2131363099, 3);
    }

    public ConstraintHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 4 covers slots 0 to 3. Slot 0 has no id entry and is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ConstraintHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: the ImageView comes from slot 2, the TextView
        // from slot 3 and the plain View from slot 1.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
