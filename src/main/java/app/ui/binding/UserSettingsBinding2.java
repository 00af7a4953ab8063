/*
 * Wraps a user settings layout that has no bound variables. mapBindings fills a nineteen-slot
 * array: slot 0 is the root FrameLayout and slots 1 to 18 are the views found by the ids in
 * viewIdIndexes. The private constructor hands those eighteen views to the superclass in its own
 * parameter order, including three CircleImageViews and a CustomSwitchButton. The dirty bit only
 * records that a rebind pass is due, and executeBindings() just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.common.widget.CustomSwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserSettingsBinding2 extends UserSettingsBinding
{

    /**
     * Maps each id to one of slots 1 to 18; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static 
    {
        viewIdIndexes.put(2131362044, 1);
        viewIdIndexes.put(2131362054, 2);
        viewIdIndexes.put(2131362043, 3);
        viewIdIndexes.put(2131362060, 4);
        viewIdIndexes.put(2131362056, 5);
        viewIdIndexes.put(2131362058, 6);
        viewIdIndexes.put(2131362055, 7);
        viewIdIndexes.put(2131362059, 8);
        viewIdIndexes.put(2131362156, 9);
        viewIdIndexes.put(2131362057, 10);
        viewIdIndexes.put(2131362062, 11);
        viewIdIndexes.put(2131362053, 12);
        viewIdIndexes.put(2131362061, 13);
        viewIdIndexes.put(2131362045, 14);
        viewIdIndexes.put(2131362046, 15);
        viewIdIndexes.put(2131362049, 16);
        viewIdIndexes.put(2131362047, 17);
        viewIdIndexes.put(2131362048, 18);
    }

    public UserSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        // Nineteen slots: the root plus eighteen ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdIndexes));
    }

    private UserSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot order does not match parameter order. A wrong index here casts a view to the wrong
        // type, or binds the wrong view to a superclass field.
        super(bindingComponent, view, 0, (CircleImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[14], (ImageView) bindings[15],
                (LinearLayout) bindings[17], (TextView) bindings[18], (CustomSwitchButton) bindings[16], (TextView) bindings[12],
                (LinearLayout) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[10],
                (CircleImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[11],
                (CircleImageView) bindings[9]);
        frameLayout = (FrameLayout) bindings[0];
        // Clears the root's mapping tag after the array is built.
        frameLayout.setTag(null);
        // Lets data binding lookups on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            // One pending bit, kept until the first scheduled pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Restores the bit and schedules a pass, which only resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }
}
