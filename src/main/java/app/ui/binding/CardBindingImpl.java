/*
 * Concrete binding that locates its views once and then binds no data. The private constructor
 * casts the slots that ViewDataBinding.mapBindings filled, gives five of them to the superclass
 * and keeps slot 0 as the root. After that the dirty flag is the only state: the constructor and
 * invalidateAll() set it, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class CardBindingImpl extends ProfileHeaderBinding {

    /**
     * Keys are the ids mapBindings looks for in the view tree, and values are the array slots the
     * found views go to. Slot 0 is not listed here.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363127, 1);
        viewIds.put(2131362479, 2);
        viewIds.put(2131362488, 3);
        viewIds.put(2131363200, 4);
        viewIds.put(2131363202, 5);
    }

    public CardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 6 sizes the array as slot 0 plus the five listed slots. A listed view that is not
        // found leaves its slot null, and the cast passes that null on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ImageView) objects[2], (ImageView) objects[3], (View) objects[1], (TextView) objects[4], (TextView) objects[5]);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's own key, which
        // DataBindingUtil.getBinding(view) reads back.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 keeps hasPendingBindings() true until the first call to executeBindings().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
