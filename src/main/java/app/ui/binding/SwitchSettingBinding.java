/*
 * Concrete binding for a LinearLayout-rooted settings layout with a CustomSwitchButton, two
 * ImageViews, a TextView and six ConstraintLayout rows, and no bound variables. The public
 * constructor fills an eleven-slot array with mapBindings; the private one passes the slots to the
 * base in a fixed order and registers this binding on the root. Each binding pass only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;

import androidx.databinding.DataBindingComponent;

public class SwitchSettingBinding extends AbstractSwitchSettingBinding {

    /**
     * Ten ids mapped to slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362424, 1);
        sViewsWithIds.put(2131363392, 2);
        sViewsWithIds.put(2131363422, 3);
        sViewsWithIds.put(2131362033, 4);
        sViewsWithIds.put(2131363487, 5);
        sViewsWithIds.put(2131363492, 6);
        sViewsWithIds.put(2131363412, 7);
        sViewsWithIds.put(2131362469, 8);
        sViewsWithIds.put(2131363391, 9);
        sViewsWithIds.put(2131363254, 10);
    }

    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public SwitchSettingBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private SwitchSettingBinding(
        DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot to field mapping through the base: 4 switchButton, 1 iconImage, 10 titleText, 9
        // layout1, 2 layout10, 7 layout11, 3 vLogout, 5 layout13, 6 layout12; slot 8 goes to the
        // second ImageView parameter.
        super(bindingComponent, view, 0, (CustomSwitchButton) objArr[4], (ImageView) objArr[1],
            (ImageView) objArr[8], (TextView) objArr[10], (ConstraintLayout) objArr[9],
            (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[3],
            (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[6]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the root's binding tag after mapBindings has used it.
        linearLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending pass; requestRebind schedules executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only resets the flag, so hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending again and schedules it below.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
