/*
 * Binds a LinearLayout root with three image views, three matching text labels and one more text
 * view, and hands all seven to the superclass. It accepts no variables and its executeBindings()
 * writes nothing. Its only state is dirtyFlags: the constructor and invalidateAll() set it to 1
 * and executeBindings() resets it to 0, all under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class StatsRowBinding extends PhotoPickDialogBinding {
    /**
     * Slots 2 to 4 are person, photo and camera, and slots 5 to 7 are their text labels, so each
     * pair is three slots apart; slot 1 is the remaining view, passed last to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131363352, 1);
        viewIds.put(R.id.person, 2);
        viewIds.put(R.id.photo, 3);
        viewIds.put(R.id.camera, 4);
        viewIds.put(R.id.person_text, 5);
        viewIds.put(R.id.photo_text, 6);
        viewIds.put(R.id.camera_text, 7);
    }

    public StatsRowBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        // Eight slots cover the root at 0 plus the seven mapped ids.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 8, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private StatsRowBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting 1 before requestRebind() means hasPendingBindings() already reports true by the
        // time the pass is requested.
        synchronized (this) {
            dirtyFlags = 1L;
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
            // The comparison is made inside the lock, so it reads the same value executeBindings() writes under
            // that lock.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
