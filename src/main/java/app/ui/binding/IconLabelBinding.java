package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class IconLabelBinding extends MessageBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.label, 2);
    }

    public IconLabelBinding(x2.l.d component, View rootView) {
        this(component, rootView, ViewDataBinding.i(component, rootView, 3, viewIds));
    }

    // Receives the views collected from the inflated layout
    private IconLabelBinding(x2.l.d component, View rootView, Object[] bindings) {
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Any nonzero value makes f() report pending work until b() clears it to 0.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }
}
