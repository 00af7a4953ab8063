/*
 * Binds an input layout that has no data variables. The constructor maps nine view slots, passes
 * eight of them to EditInputBaseBinding, tags the root with this binding and schedules one rebind.
 * Since executeBindings() has nothing to write, dirtyFlags only makes hasPendingBindings() report
 * true from construction or invalidateAll() until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class EditInputBinding extends EditInputBaseBinding {


    public final LinearLayout rootLayout;
    /**
     * Maps layout view ids to slots 1 to 8. Slot 0 is the root, which carries the binding tag.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public EditInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private EditInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order decides which view fills which base parameter, and each cast must match
        // the layout's view type or construction throws.
        super(bindingComponent, view, 0,
                (EditText) bindings[5],
                (EditText) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view here whose binding tag is cleared.
        this.rootLayout.setTag(null);
        // Lets the data binding library return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() reports true until the scheduled pass clears this.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        idIndexMap.put(2131362424, 1);
        idIndexMap.put(2131363355, 2);
        idIndexMap.put(2131362235, 3);
        idIndexMap.put(2131362505, 4);
        idIndexMap.put(2131362232, 5);
        idIndexMap.put(2131362504, 6);
        idIndexMap.put(2131363213, 7);
        idIndexMap.put(2131363270, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // executeBindings() has no variables to write and only clears the flags.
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
            // Flag 1 makes hasPendingBindings() true again until the pass that requestRebind()
            // schedules.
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
