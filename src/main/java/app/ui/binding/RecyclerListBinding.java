/*
 * Binds a LinearLayout root with an ImageView, three TextViews and a RecyclerView to
 * RecyclerHeaderBinding. Views are found once through the id map, the binding registers itself on
 * the root, and a first pass is scheduled. With no variables or expressions, each pass only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.R;

public class RecyclerListBinding extends RecyclerHeaderBinding {

    /**
     * Slot numbers for the five id-located views. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362001, 1);
        // Mixes the named R.id.title with plain numeric ids. Both kinds are looked up the same
        // way.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131363381, 3);
        sViewsWithIds.put(2131362758, 4);
        sViewsWithIds.put(2131362760, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public RecyclerListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in RecyclerHeaderBinding's order: ImageView 1, TextView 4, RecyclerView 5, then
        // TextViews 2 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The value 1 keeps hasPendingBindings() true until executeBindings() clears it.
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
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resets the flag to 1 and requests a pass.
     */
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
