/*
 * Binds a container row whose five text views receive constant values rather than data from
 * variables. The public constructor has mapBindings collect the inflated views into an array. The
 * private constructor passes them to QuintTextBinding, clears their layout tags, sets the initial
 * dirty bit and schedules a pass. executeBindings() then writes the five texts once for each
 * invalidation. No variable can be set, so invalidateAll() is the only way to trigger another
 * write.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.R;

/**
 * This class defines no setters. Its views get fixed values on each pass of executeBindings().
 */
public class ContainerItemBinding extends QuintTextBinding  {

    /**
     * Maps view ids without binding tags to array slots 6 and 7, after the root and tagged views
     * that fill slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(2131361999, 7);
    }
    /**
     * Starts at -1, with every bit set, but the constructor overwrites it with 0x2 before any pass
     * reads it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootLayout;

    public ContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an 8-slot array. The null argument means
        // this layout declares no include bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass by position, not in slot order. Slot 6 is cast to
        // RelativeLayout and slot 7 to ImageView, so the views at those ids must have those types
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag field free
        // for other code.
        this.first.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourth.setTag(null);
        this.fifth.setTag(null);
        // Registers this binding on the root under the library's dataBinding tag, so it can be
        // retrieved later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial bit. The 0x3 mask in executeBindings() includes it, so the first pass
                // writes all five texts.
                mDirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings() pass instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under one lock. A bit set by another thread during the
        // pass then waits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;

        // Example: after construction dirtyFlags is 0x2. 0x2 & 0x3 is nonzero, so the values are
        // built. A second pass without invalidation sees 0 and skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                firstValue = String.valueOf(0);
                secondValue = String.valueOf(0);
                thirdValue = String.valueOf(0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // first, third and fifth get the string "0", while second and fourth get null text.
            TextViewBindingAdapter.setText(this.first, firstValue);
            TextViewBindingAdapter.setText(this.second, null);
            TextViewBindingAdapter.setText(this.third, secondValue);
            TextViewBindingAdapter.setText(this.fourth, null);
            TextViewBindingAdapter.setText(this.fifth, thirdValue);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the initial bit, then schedules the pass that rewrites
            // all five texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is rejected and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
