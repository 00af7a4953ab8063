/*
 * Binds a LinearLayout root with close, text and tip views plus one more mapped view, and hands
 * them to the superclass by slot; its executeBindings() writes to no view and only clears
 * dirtyFlags. That flag is shared by executeBindings(), hasPendingBindings() and invalidateAll()
 * under the instance lock. The constructor and invalidateAll() both set it to 1 and then call
 * requestRebind().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class MenuItemBinding extends CallItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.close, 1);
        viewIds.put(2131363232, 2);
        viewIds.put(R.id.text, 3);
        viewIds.put(R.id.tip, 4);
    }

    public MenuItemBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private MenuItemBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks a bind as pending: hasPendingBindings() returns true until executeBindings() sets it to 0.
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
            if (dirtyFlags != 0L) return true;
        }
        return false;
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
