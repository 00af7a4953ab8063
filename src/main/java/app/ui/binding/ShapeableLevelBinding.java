/*
 * Connects a FrameLayout root to ShapeableLevelBindingBase through seven views found by id, among
 * them a ShapeableImageView and a LevelView. The public constructor gathers the views with
 * ViewDataBinding.mapBindings. The private one casts each slot in the base class's parameter
 * order, tags the root and schedules a first pass that only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.almefen.chat.wowed.android.common.widget.LevelView;

/**
 * Binding for a FrameLayout root whose seven id-located children are passed to
 * ShapeableLevelBindingBase. It binds no expressions, so executeBindings() only clears the flags.
 */
public class ShapeableLevelBinding extends ShapeableLevelBindingBase {

    /**
     * Pairs seven view ids with slots 1 to 7 of the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362425, 1);
        sViewsWithIds.put(2131363460, 2);
        sViewsWithIds.put(2131362413, 3);
        sViewsWithIds.put(2131362529, 4);
        sViewsWithIds.put(2131363459, 5);
        sViewsWithIds.put(2131363461, 6);
        sViewsWithIds.put(2131362530, 7);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ShapeableLevelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ShapeableLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ShapeableLevelBindingBase: the ShapeableImageView from 3, the ImageView
        // from 1, TextViews from 4 and 7, LinearLayouts from 5 and 2, and the LevelView from 6.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (LevelView) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root under the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The value 1 keeps hasPendingBindings() true until executeBindings() sets the flags back to 0.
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
     * Sets 1 again and schedules a pass. The pass writes nothing and zeroes the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts no variables, so every id returns false.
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
