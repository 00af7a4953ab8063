/*
 * Binds the nullable signed flag to the visibility of the sign-in tip row and the reward text.
 * setSigned stores the value and raises dirty bit 1, while the constructor and invalidateAll raise
 * bit 2. executeBindings copies and clears the flags under the lock, unboxes signed, and sets all
 * four views to visible when it is true and to gone otherwise. The views whose visibility is
 * written are the same ones whose tags the constructor clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.mine.view.widget.TaskSignedView;

import com.almefen.chat.wowed.android.R;

public class TaskSignBindingImpl extends TaskSignBinding {
    /**
     * Keys map to slots 5 to 15. Slots 1 to 4 and the root are not keyed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131362001, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131362779, 7);
        sViewsWithIds.put(2131363083, 8);
        sViewsWithIds.put(2131362166, 9);
        sViewsWithIds.put(2131362167, 10);
        sViewsWithIds.put(2131362168, 11);
        sViewsWithIds.put(2131362169, 12);
        sViewsWithIds.put(2131362170, 13);
        sViewsWithIds.put(2131362171, 14);
        sViewsWithIds.put(2131362172, 15);
    }

    public TaskSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 16 is the array size, covering slots 0 to 15.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private TaskSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slots 9 to 15 fill the seven day views in order.
        super(component, view, 0, (ImageView) bindings[5], (TaskSignedView) bindings[9], (TaskSignedView) bindings[10], (TaskSignedView) bindings[11], (TaskSignedView) bindings[12], (TaskSignedView) bindings[13], (TaskSignedView) bindings[14], (TaskSignedView) bindings[15], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[6]);
        this.signTipLayout.setTag(null);
        this.signTipText.setTag(null);
        this.signTipLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings pass write the visibility even if setSigned is
            // never called.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean signedValue = this.signed;
        // Bits 1 and 2: signed changed or full rebind requested.
        long signedChanged = dirtyFlags & 3L;
        int visibility = 0;
        if (signedChanged != 0L) {
            // safeUnbox turns null into false, so setSigned(null) hides the views just as false
            // does.
            boolean isSigned = ViewDataBinding.safeUnbox(signedValue);
            if (signedChanged != 0L) {
                dirtyFlags |= isSigned ? 8L : 4L;
            }
            if (!isSigned) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. For example, signed true keeps
                // 0 and all four views show, while signed false or null gives 8 and they leave the
                // layout.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.signTipLayout.setVisibility(visibility);
            this.signTipText.setVisibility(visibility);
            this.signTipLabel.setVisibility(visibility);
            this.rewardText.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSigned(@Nullable Boolean signed) {
        this.signed = signed;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property listeners are notified of the change before the rebind is scheduled.
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1. This is harmless because bit 2
            // alone already makes executeBindings rewrite every view.
            mDirtyFlags = 2L;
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
