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
        // Ids fill indexes 1 to 4. Index 0 is the root, so 5 is passed below.
        viewIds.put(R.id.close, 1);
        viewIds.put(2131363232, 2);
        viewIds.put(R.id.text, 3);
        viewIds.put(R.id.tip, 4);
    }

    public MenuItemBinding(x2.l.d component, View rootView) {
        this(component, rootView, ViewDataBinding.i(component, rootView, 5, viewIds));
    }

    // Receives the views collected from the inflated layout
    private MenuItemBinding(x2.l.d component, View rootView, Object[] bindings) {
        // Superclass order is 1, 2, 4, 3: the view at index 4 comes before the one at index 3.
        super(component, rootView, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks a bind as pending: f() returns true until b() sets it to 0.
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
