/*
 * Concrete binding for a layout with a LinearLayout root, seven child views and no data variables.
 * The constructor maps the views once. The rest of the class only manages a dirty flag, which
 * executeBindings() clears without writing to any view.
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
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public class GridItemBindingImpl extends BaseGridItemBinding {

    /**
     * Seven entries map ids to slots 1 through 7, and mapBindings puts each found view at its slot
     * in an eight-entry array.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362424, 1);
        viewIds.put(2131363394, 2);
        viewIds.put(2131362447, 3);
        viewIds.put(2131362558, 4);
        viewIds.put(2131363213, 5);
        viewIds.put(2131363173, 6);
        viewIds.put(2131363334, 7);
    }

    public GridItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private GridItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order. For example, the fourth
        // view passed is slot 6 and the fifth is slot 5, so reordering these casts changes which
        // field gets which TextView.
        super(bindingComponent, view, 0, (ImageView) objects[1], (ShapeableImageView) objects[3], (ImageView) objects[4], (TextView) objects[6], (TextView) objects[5], (TextView) objects[7], (LinearLayout) objects[2]);

        this.rootLayout = (LinearLayout) objects[0];
        // mapBindings has already read the views' tags, so clearing the root's tag afterward does
        // not affect the mapping.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Keeps hasPendingBindings() true until the first call to executeBindings().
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

    /**
     * Returns false for every id, which tells callers of setVariable that this layout declares no
     * variable to receive the value.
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
