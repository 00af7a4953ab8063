/*
 * Concrete binding for a LinearLayoutCompat root with four AppCompatTextViews and two plain Views,
 * and no data variables. mapBindings fills a seven-entry array once, and the private constructor
 * casts the entries for the superclass and keeps the root. Later calls only set or clear the dirty
 * flag, and no view is written after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class TitleBindingImpl extends SeparatorBinding {

    /**
     * Six ids map to slots 1 to 6, and the root, which has no entry, takes slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363361, 1);
        viewIds.put(2131363466, 2);
        viewIds.put(2131363303, 3);
        viewIds.put(2131363467, 4);
        viewIds.put(2131363151, 5);
        viewIds.put(2131363172, 6);
    }

    public TitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    // Receives the views found once in the layout and hands them to the base binding.
    private TitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots reach the superclass out of order: text slots 5, 6, 3 and 1, then the two Views
        // from slots 2 and 4. Swapping two AppCompatTextView casts compiles but binds the wrong
        // text view.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[5], (AppCompatTextView) objects[6], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1], (View) objects[2], (View) objects[4]);

        this.rootLayout = (LinearLayoutCompat) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Starts with one bit set, so hasPendingBindings() reports pending work until executeBindings() has run once.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears under the same lock hasPendingBindings() reads with, so a check never sees a half-written long.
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

    /**
     * Resets the flag to 0x1 rather than OR-ing it in, which is enough because 0x1 is the only bit
     * this class ever uses.
     */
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
