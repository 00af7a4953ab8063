/*
 * Binds a LinearLayout root with a title, an input, a password view, a forget view and a confirm
 * view, and passes them to the superclass in its own argument order. No variables are accepted and
 * executeBindings() only clears the pending flag, so after construction the views keep whatever
 * the layout or other callers set. dirtyFlags is the shared state, read and written under the
 * instance lock by every override that touches it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class PasswordFormBinding extends PasswordDialogBinding {

    /**
     * Five ids fill slots 1 to 5, which is why mapBindings() below asks for 6 slots with the root
     * at 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(com.almefen.chat.wowed.android.R.id.input, 2);
        viewIds.put(com.almefen.chat.wowed.android.R.id.password, 3);
        viewIds.put(com.almefen.chat.wowed.android.R.id.forget, 4);
        viewIds.put(com.almefen.chat.wowed.android.R.id.confirm, 5);
    }

    public PasswordFormBinding(androidx.databinding.DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, viewIds));
    }

    // Receives the views collected from the inflated layout
    private PasswordFormBinding(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: forget 4, confirm 5, input 2,
        // password 3, title 1; slot 3 must hold the PasswordView or the cast throws
        // ClassCastException.
        super(component, rootView, 0,
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (com.almefen.chat.wowed.android.chat.view.widget.PasswordView) bindings[3],
                (android.widget.TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // While this is nonzero, hasPendingBindings() returns true; executeBindings() resets it to 0.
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
