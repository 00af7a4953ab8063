/*
 * Wraps a settings row with a title, an icon, two CustomSwitchButton views and a SwitchMaterial,
 * all found by mapBindings and handed to the parent binding. The root RelativeLayout is kept here.
 * No variable is bound, so the only state is one dirty bit that the constructor and invalidateAll
 * raise and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;

import com.almefen.chat.wowed.android.R;

public class SwitchItemBinding extends SwitchSettingsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131362124, 2);
        sViewsWithIds.put(2131362336, 3);
        sViewsWithIds.put(2131363538, 4);
        sViewsWithIds.put(2131362350, 5);
    }

    public SwitchItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 6 slots: the root at 0 plus keyed slots 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private SwitchItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Both CustomSwitchButton parameters are filled, slot 3 first and slot 4 last. Swapping
        // them changes which parameter each switch fills.
        super(component, view, 0, (ImageView) bindings[2], (CustomSwitchButton) bindings[3], (SwitchMaterial) bindings[5], (TextView) bindings[1], (CustomSwitchButton) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag for later
        // lookup.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings() returns true until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same value the constructor sets, so any pending state collapses to the
            // single bit.
            mDirtyFlags = 1L;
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
