package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binding with no variables. b() only resets the dirty state.
 */
public class IndexableListBinding2 extends IndexableListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131363517, 1);
        sViewsWithIds.put(2131362424, 2);
        sViewsWithIds.put(2131363355, 3);
        sViewsWithIds.put(2131362393, 4);
    }

    public IndexableListBinding2(x2.l.d component, View view) {
        // 5 slots: root at 0 and listed ids at 1 to 4.
        this(component, view, ViewDataBinding.i(component, view, 5, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private IndexableListBinding2(x2.l.d component, View view, Object[] bindings) {
        // Slot 4 is passed first. Each cast must match the view found at that id, or construction
        // fails with ClassCastException.
        super(component, view, 0, (IndexableLayout) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. f() reports pending work until b() clears it.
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
