/*
 * Binds a layout with an image, a list and a text view that has no data variables. The constructor
 * maps four slots: slot 0 is the tagged root, and slots 1 to 3 are found through idIndexMap and
 * passed to ImageListBinding. Since executeBindings() writes nothing, dirtyFlags only tracks
 * whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ImageListItemBinding extends ImageListBinding {


    public final LinearLayout rootLayout;
    /**
     * Maps layout view ids to slots 1 to 3, which are cast to ImageView, RecyclerView and TextView
     * in that order.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public ImageListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private ImageListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the layout's view types, or construction throws ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // From here until the first executeBindings(), hasPendingBindings() returns true.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        idIndexMap.put(2131362424, 1);
        idIndexMap.put(2131362919, 2);
        idIndexMap.put(2131363309, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // executeBindings() has nothing to bind; it only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 so that hasPendingBindings() is true until the scheduled pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }
}
