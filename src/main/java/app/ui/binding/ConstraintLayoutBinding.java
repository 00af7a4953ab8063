package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

import x2.l.d;

/**
 * Binding with nothing to evaluate: its only state is the dirty flag plus the views passed to the
 * superclass.
 */
public class ConstraintLayoutBinding extends ListPanelBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        // Slots 1 to 6 are each used once below; slot 0 is the root ConstraintLayout.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362593, 1);
        viewIdIndex.put(2131362441, 2);
        viewIdIndex.put(2131363355, 3);
        viewIdIndex.put(2131362950, 4);
        viewIdIndex.put(2131363148, 5);
        viewIdIndex.put(2131363352, 6);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(d component, View root) {
        // 7 slots = 6 mapped views plus the root in slot 0.
        this(component, root, ViewDataBinding.i(component, root, 7, viewIdIndex));
    }

    // Receives the views found once by ViewDataBinding.i, indexed as in viewIdIndex.
    private ConstraintLayoutBinding(d component, View root, Object[] bindings) {
        // Order follows the superclass parameters. The three TextViews are interchangeable to the
        // compiler, so a wrong index fails silently.
        super(component, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R$id.dataBinding, this);
        // Set under the lock before l() runs, so f() already reports true at that point.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        l();
    }

    // Nothing is bound here, so executing the bindings only clears the dirty flags.
    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
