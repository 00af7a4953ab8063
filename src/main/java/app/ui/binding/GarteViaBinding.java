/*
 * Binds a layout rooted in a RelativeLayout and hands GarteViaFragmentBinding three images, a
 * RechargeTimeCountView, a RecyclerView, a nested RelativeLayout and a text view. mapBindings
 * finds the views once, and the private constructor casts each slot, passes it on, marks the
 * binding dirty and requests a rebind. Its only state is one dirty flag, which invalidateAll()
 * sets back to 1 under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.common.widget.gartevia.RechargeTimeCountView;

import androidx.databinding.DataBindingComponent;

public class GarteViaBinding extends GarteViaFragmentBinding {

    /**
     * Gives each view id its slot, from 1 to 7, in the array that mapBindings fills; slot 0 is
     * left for the root.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362476, 1);
        viewIdIndex.put(2131362913, 2);
        viewIdIndex.put(2131362917, 3);
        viewIdIndex.put(2131362933, 4);
        viewIdIndex.put(2131363295, 5);
        viewIdIndex.put(2131362533, 6);
        viewIdIndex.put(2131362441, 7);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public GarteViaBinding(DataBindingComponent component, View root) {
        // The count of 8 covers the seven mapped ids plus slot 0 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdIndex));
    }

    // Receives the views found once by ViewDataBinding.mapBindings, indexed as in viewIdIndex.
    private GarteViaBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow GarteViaFragmentBinding's parameter order, so slot 7 comes first and
        // slot 1 second; changing a value in viewIdIndex without this list hands a different view
        // to each parameter.
        super(component, root, 0,
                (ImageView) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (RechargeTimeCountView) bindings[2],
                (RecyclerView) bindings[3],
                (RelativeLayout) bindings[4],
                (TextView) bindings[5]);
        // Slot 0 is the layout root, which has no entry in viewIdIndex.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The lock guards dirtyFlags against a concurrent executeBindings(), and 1L marks the
        // first binding as pending.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Nothing is bound here, so executing the bindings only clears the dirty flags.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id signals that this binding holds no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
