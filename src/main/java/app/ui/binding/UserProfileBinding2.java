/*
 * Binds a frame layout with an image, a list, four text views and a LinearLayout, with no data
 * variables. The constructor maps eight slots: slot 0 is the tagged root, and slots 1 to 7 are
 * found by id and passed to ListItemTextBinding. Since executeBindings() writes nothing,
 * dirtyFlags only records that a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class UserProfileBinding2 extends ListItemTextBinding {


    public final FrameLayout rootLayout;
    /**
     * Maps layout view ids to slots 1 to 7.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private UserProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order differs from the parameter order, with slot 2 first and slot 7 second.
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) bindings[2],
                (RecyclerView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[5]);
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Keeps hasPendingBindings() true until the scheduled pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        idIndexMap.put(2131363100, 1);
        idIndexMap.put(2131362461, 2);
        idIndexMap.put(2131363196, 3);
        idIndexMap.put(2131363296, 4);
        idIndexMap.put(2131363411, 5);
        idIndexMap.put(2131363186, 6);
        idIndexMap.put(2131362919, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so executeBindings() only clears the flags.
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
            // Flag 1 marks a pending pass until the scheduled executeBindings() clears it.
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
        return false;
    }
}
