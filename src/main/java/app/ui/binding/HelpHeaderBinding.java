/*
 * Binds a RelativeLayout header with nine child views, which are mapped once and handed to
 * TextRowBinding in the constructor's fixed argument order. The header root is kept as its own
 * field, and the root view is tagged with this binding. No variables are bound, so the binding
 * cycle only toggles the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class HelpHeaderBinding extends TextRowBinding {

    public HelpHeaderBinding(final androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: 0 holds the RelativeLayout root and 1 to 9 hold the views in viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIdMap));
    }

    private HelpHeaderBinding(final androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The arguments do not follow slot order; for instance slot 1, keyed by R.id.title, is
        // passed seventh.
        super(_bindingComponent, _root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]);
        this.header = (RelativeLayout) bindings[0];
        // Clears the unkeyed tag on the header, while the keyed dataBinding tag set on the next
        // line stays in place.
        this.header.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only this entry uses a named resource constant; the other entries use numeric keys in
        // the same role.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131362124, 2);
        viewIdMap.put(2131362146, 3);
        viewIdMap.put(2131362012, 4);
        viewIdMap.put(2131362118, 5);
        viewIdMap.put(2131362328, 6);
        viewIdMap.put(2131362623, 7);
        viewIdMap.put(2131363542, 8);
        viewIdMap.put(2131363556, 9);
    }

    public final RelativeLayout header;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 before requestRebind makes hasPendingBindings true until
        // executeBindings runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
