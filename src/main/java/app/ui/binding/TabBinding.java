/*
 * Binds a LinearLayout root to TabPagerBinding through eight views located by id: two ImageViews,
 * a ConstraintLayout, three TextViews, a plain View and a TabViewPager. Construction maps them
 * once, tags the root with this binding and schedules a first pass. After that, the only state
 * that changes is the dirty flag, guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.mine.view.widget.TabViewPager;

/**
 * Binding for a LinearLayout root with eight id-located children passed to TabPagerBinding. It
 * binds no expressions, so executeBindings() only clears the flags.
 */
public class TabBinding extends TabPagerBinding {

    /**
     * Eight view ids in slots 1 to 8. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362424, 1);
        sViewsWithIds.put(2131362566, 2);
        sViewsWithIds.put(2131363070, 3);
        sViewsWithIds.put(2131363513, 4);
        sViewsWithIds.put(2131363224, 5);
        sViewsWithIds.put(2131363221, 6);
        sViewsWithIds.put(2131363216, 7);
        sViewsWithIds.put(2131363547, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public TabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in TabPagerBinding's order. The TextViews go in reverse slot order (7, 6, 5), and
        // the plain View from slot 4 comes just before the TabViewPager.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[4], (TabViewPager) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The value 1 keeps hasPendingBindings() true until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets 1 and schedules a pass, which only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id, as the binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
