/*
 * Binds a help-chat layout whose child views are located purely by id and handed to
 * EditInputBinding2. The public constructor collects the views with mapBindings, and the private
 * one passes them on, tags the root, sets the initial bit and schedules a pass. There are no
 * variables or expressions, so each pass only resets the dirty flag. hasPendingBindings() reports
 * true only between an invalidation and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class HelpChatBinding extends EditInputBinding2  {

    /**
     * Ten view ids map to slots 1 through 10, and slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362194, 1);
        sViewsWithIds.put(2131362193, 2);
        sViewsWithIds.put(2131362195, 3);
        sViewsWithIds.put(2131362883, 4);
        sViewsWithIds.put(2131362882, 5);
        sViewsWithIds.put(2131362884, 6);
        sViewsWithIds.put(2131362163, 7);
        sViewsWithIds.put(2131362164, 8);
        sViewsWithIds.put(R.id.custom, 9);
        sViewsWithIds.put(2131362140, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public HelpChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots hold the root plus the ten id-mapped views. The null means no include bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HelpChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its own parameter order, not in slot order: slot 10 comes
        // first and slot 9, cast to AppCompatEditText, second. A view of a different type at one
        // of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found later from the root view through the library's dataBinding
        // tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Initial bit only. executeBindings() here just clears it and writes nothing to the views.
                mDirtyFlags = 0x1L;
        }
        // Defers the first pass instead of running it in the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Once this runs, hasPendingBindings() returns false until invalidateAll() sets the bit
        // again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that executeBindings() uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial bit and schedules a pass. That pass clears the bit again
            // without touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
