package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class StatsRowBinding extends PhotoPickDialogBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Seven ids fill indexes 1 to 7. With root index 0, that gives the 8 passed below.
        viewIds.put(2131363352, 1);
        viewIds.put(R.id.person, 2);
        viewIds.put(R.id.photo, 3);
        viewIds.put(R.id.camera, 4);
        viewIds.put(R.id.person_text, 5);
        viewIds.put(R.id.photo_text, 6);
        viewIds.put(R.id.camera_text, 7);
    }

    public StatsRowBinding(x2.l.d component, View rootView) {
        this(component, rootView, ViewDataBinding.i(component, rootView, 8, viewIds));
    }

    // Receives the views collected from the inflated layout
    private StatsRowBinding(x2.l.d component, View rootView, Object[] bindings) {
        // The view at index 1 is passed last, after the three images (2 to 4) and the three texts
        // (5 to 7).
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
            // The comparison is made inside the lock, so it reads the same value b() writes under
            // that lock.
            return dirtyFlags != 0L;
        }
    }
}
