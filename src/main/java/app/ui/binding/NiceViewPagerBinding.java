/*
 * Binds a layout with seven id-located views, including a NiceImageView, a MagicIndicator and a
 * NoSlidingViewPager, to FragmentP2pBinding. It keeps no mboundView0 of its own: the LinearLayout
 * root is handed to the superclass along with the other views. Construction maps the views once
 * and schedules a first pass. Later passes only clear the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.almefen.chat.wowed.android.home.view.widget.NoSlidingViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NiceViewPagerBinding extends FragmentP2pBinding {

    /**
     * Pairs ids with slots 1 to 7. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363135, 1);
        sViewsWithIds.put(2131362910, 2);
        sViewsWithIds.put(2131363062, 3);
        sViewsWithIds.put(2131362642, 4);
        sViewsWithIds.put(2131362475, 5);
        sViewsWithIds.put(2131362446, 6);
        sViewsWithIds.put(2131363547, 7);
    }

    public NiceViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NiceViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the fourth argument. The others follow FragmentP2pBinding's
        // parameter order, for example slot 6 first as the NiceImageView.
        super(bindingComponent, root, 0
            , (NiceImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[0], (ImageView) bindings[2], (MagicIndicator) bindings[3], (LinearLayout) bindings[1], (NoSlidingViewPager) bindings[7]);
        // contentLayout is a superclass field set by that constructor, so it can only be touched
        // after super returns.
        this.contentLayout.setTag(null);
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
     * Sets 1 and schedules a pass, and that pass only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
