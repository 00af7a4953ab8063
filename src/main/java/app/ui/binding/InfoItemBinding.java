/*
 * Finds the eleven views of an info row by id and hands them to BaseStatsBinding; it binds no
 * data. The constructor marks one dirty bit and requests a rebind, and executeBindings only clears
 * that bit, so the binding has pending work only until its first pass.
 */
package app.ui.binding;

import android.view.View;

import com.almefen.chat.wowed.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class InfoItemBinding extends app.ui.binding.BaseStatsBinding {

    /**
     * Slots 1 to 11 are found by id; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview2, 1);
        sViewsWithIds.put(R.id.textview3, 2);
        sViewsWithIds.put(R.id.iv_left_img, 3);
        sViewsWithIds.put(R.id.iv_left_img2, 4);
        sViewsWithIds.put(R.id.iv_right_img1, 5);
        sViewsWithIds.put(R.id.iv_right_img2, 6);
        sViewsWithIds.put(R.id.textview4, 7);
        sViewsWithIds.put(R.id.tv_num_like, 8);
        sViewsWithIds.put(R.id.tv_num_like2, 9);
        sViewsWithIds.put(R.id.msgText, 10);
        sViewsWithIds.put(R.id.simpName, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A count of 12 covers slots 0 to 11, the highest index the private constructor reads.
     */
    public InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order; seven of them
        // are TextViews, so a mistake here compiles silently.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Marks one pending pass; hasPendingBindings stays true until it runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
