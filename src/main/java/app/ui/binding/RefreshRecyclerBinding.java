/*
 * Binds a layout holding a SmartRefreshLayout and a RecyclerView. mapBindings gathers the
 * ConstraintLayout root and eight views by id into a nine-slot array, and the private constructor
 * casts slots 1 to 8 for RefreshListBinding3. Each rebind pass only resets dirtyFlags, since the
 * layout binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding extends RefreshListBinding3 {
    /**
     * Keys are view ids and values are slots in the mapBindings array. Each id must stay unique
     * here, since SparseIntArray.put replaces an earlier entry with the same key.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }

    private RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ImageView) objects[2], (RecyclerView) objects[7], (SmartRefreshLayout) objects[6], (TextView) objects[4], (TextView) objects[8], (TextView) objects[3], (LinearLayout) objects[5], (FrameLayout) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // mapBindings has already read the root's tag, so it is cleared here. Storing this binding
        // under the library's dataBinding id then lets DataBindingUtil find the binding from the
        // view.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass instead of running it now, so hasPendingBindings reports true until
        // that pass clears bit 1.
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
        viewIndexes.put(2131363517, 1);
        viewIndexes.put(2131362424, 2);
        viewIndexes.put(2131363355, 3);
        viewIndexes.put(2131363261, 4);
        viewIndexes.put(2131363424, 5);
        viewIndexes.put(2131362921, 6);
        viewIndexes.put(2131362919, 7);
        viewIndexes.put(2131363270, 8);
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
