package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;

import net.aihelp.R;

/**
 * Binding with no variables. The dirty flags only record whether the initial pass is still
 * pending.
 */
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

    public SwitchItemBinding(x2.l.d component, View view) {
        // 6 slots: root at 0 and listed ids at 1 to 5.
        this(component, view, ViewDataBinding.i(component, view, 6, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private SwitchItemBinding(x2.l.d component, View view, Object[] bindings) {
        // Both CustomSwitchButton arguments share a type, so slots 3 and 4 must stay in this order
        // to reach the right fields.
        super(component, view, 0, (ImageView) bindings[2], (CustomSwitchButton) bindings[3], (SwitchMaterial) bindings[5], (TextView) bindings[1], (CustomSwitchButton) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. f() returns true until b() clears it.
            this.mDirtyFlags = 1L;
        }
        this.l();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
