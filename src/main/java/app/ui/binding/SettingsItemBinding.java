/*
 * Binds a settings row layout. mapBindings collects the ConstraintLayout root and twelve views by
 * id into a thirteen-slot array. The private constructor casts slots 1 to 12 for
 * SettingsItemBaseBinding, keeps slot 0 as rootLayout, then tags the view and queues one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SettingsItemBinding extends SettingsItemBaseBinding {
    /**
     * Filled by the static block when the class initialises, so it is complete before the public
     * constructor passes it to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Pending-work bits guarded by this. The constructor and invalidateAll set it to 1, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIndexes));
    }

    private SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order here follows the superclass parameters. Slots 1 to 3 fill the image views,
        // slots 8, 9, 5, 6, 10, 11, 4 and 12 fill the text views in that order, and slot 7 fills
        // the LinearLayout.
        super(bindingComponent, view, 0, (ImageView) objects[1], (ImageView) objects[2], (ImageView) objects[3], (TextView) objects[8], (TextView) objects[9], (TextView) objects[5], (TextView) objects[6], (TextView) objects[10], (TextView) objects[11], (TextView) objects[4], (TextView) objects[12], (LinearLayout) objects[7]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so a pass only clears the flags; hasPendingBindings() then reports false until a
        // bit is set again.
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
        viewIndexes.put(2131362441, 1);
        viewIndexes.put(2131362466, 2);
        viewIndexes.put(2131362485, 3);
        viewIndexes.put(2131363355, 4);
        viewIndexes.put(2131363245, 5);
        viewIndexes.put(2131363246, 6);
        viewIndexes.put(2131363425, 7);
        viewIndexes.put(2131363212, 8);
        viewIndexes.put(2131363244, 9);
        viewIndexes.put(2131363280, 10);
        viewIndexes.put(2131363281, 11);
        viewIndexes.put(2131363367, 12);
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
        // Returns false for every id, so the generic setter refuses any variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
