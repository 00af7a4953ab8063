/*
 * Binds a layout whose root is a LinearLayout. mapBindings gathers the root and nine views by id
 * into a ten-slot array. The private constructor casts slots 1 to 9 for TextIconBinding, tags the
 * view with this binding and queues a pass. No variables or observable fields exist, so each pass
 * just clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

public class TitledListBinding extends TextIconBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TitledListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }

    private TitledListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casting follows the superclass parameter order; for example, slot 8 is the first
        // TextView and slot 1 the first ImageView. A null slot from a missing view passes through
        // unchanged.
        super(bindingComponent, view, 0, (TextView) objects[8], (ImageView) objects[1], (TextView) objects[9], (ImageView) objects[5], (TextView) objects[2], (TextView) objects[3], (LinearLayout) objects[7], (TextView) objects[4], (TextView) objects[6]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        // Two keys come from R.id constants and seven are literal ids. mapBindings treats both
        // alike, matching each against view ids in the inflated tree.
        viewIndexes.put(2131362001, 1);
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(2131363381, 3);
        viewIndexes.put(2131363383, 4);
        viewIndexes.put(2131362378, 5);
        viewIndexes.put(2131363384, 6);
        viewIndexes.put(2131363382, 7);
        viewIndexes.put(2131361875, 8);
        viewIndexes.put(2131362153, 9);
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
