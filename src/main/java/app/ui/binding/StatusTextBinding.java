/*
 * Concrete binding for a FrameLayout-rooted layout with five TextViews, one of which shows text
 * chosen from the Integer count. setCount stores the count, sets dirty bit 1 and schedules a
 * rebind; invalidateAll and the constructor set bit 2. executeBindings clears the bits under the
 * lock, and if either was set it picks one of two string resources depending on whether the count
 * is zero and writes it into fourthText.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class StatusTextBinding extends AbstractCountBinding {
    /**
     * Ids for slots 2 to 5; slot 1 is absent because mapBindings fills it from the view's binding
     * tag, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362157, 2);
        sViewsWithIds.put(2131362035, 3);
        sViewsWithIds.put(2131362119, 4);
        sViewsWithIds.put(2131363113, 5);
    }

    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public StatusTextBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, the tagged TextView at slot 1, and the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base receives slots 3, 4, 2, 1, 5 as firstText to fifthText, so fourthText is slot
        // 1, the only view the binding pass writes.
        super(bindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[5]);
        mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find this TextView.
        this.fourthText.setTag(null);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Full-rebind bit, so the first pass sets the text even before setCount is called,
            // with mCount still null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            // Copying and clearing under the lock means a setCount that arrives during the pass
            // sets a fresh bit and schedules another pass.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer num = this.mCount;
        // Nonzero after setCount (bit 1), after construction or invalidateAll (bit 2), or both;
        // for example 3 & 3 = 3.
        long j2 = j & 3;
        if (j2 != 0) {
            // the tip text depends on whether the count is zero
            boolean z = ViewDataBinding.safeUnbox(num) == 0;
            if (j2 != 0) {
                j = z ? j | 8 : j | 4;
            }
            TextView textView = this.fourthText;
            // Example: a count of 0 or null gives the first string resource, a count of 5 gives
            // the second.
            str = z ? textView.getResources().getString(2131886527) : textView.getResources().getString(2131886882);
        } else {
            // Only reached when neither bit is set, and then the check below skips the write as
            // well.
            str = null;
        }
        if ((j & 3) != 0) {
            // Writes through the binding adapter rather than calling setText directly on the view.
            TextViewBindingAdapter.setText(this.fourthText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCount(Integer num) {
        // The field is written before the bit is set, so the triggered pass reads the new value.
        this.mCount = num;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, for example 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies registered property listeners under id 30 before the rebind is scheduled.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit, so the next pass recomputes the text
            // from the current count.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setCount is the only way to set the count; this generic setter rejects every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
