/*
 * Binds a chat input layout that has no bound expressions. The public constructor collects the
 * layout's views into a thirteen-slot array with ViewDataBinding.mapBindings. The private
 * constructor passes slots 1 to 12 to EditFormBinding and keeps slot 0 as the root. After that,
 * mDirtyFlags only records whether a rebind is pending: executeBindings clears it, invalidateAll
 * sets it again, and setVariable and onFieldChange accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

public class ChatInputBinding extends EditFormBinding
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    // endregion

    // region view id mapping
    static
    {
        sViewIds.put(2131363517, 1);
        sViewIds.put(2131362424, 2);
        sViewIds.put(2131363456, 3);
        sViewIds.put(2131362413, 4);
        sViewIds.put(2131362589, 5);
        sViewIds.put(2131362234, 6);
        sViewIds.put(2131363399, 7);
        sViewIds.put(2131363167, 8);
        sViewIds.put(2131362426, 9);
        sViewIds.put(2131363469, 10);
        sViewIds.put(2131363429, 11);
        sViewIds.put(2131363252, 12);
    }
    // endregion

    // region public constructor & methods
    public ChatInputBinding(DataBindingComponent bindingComponent, View view)
    {
        // 13 is the array length, one more than the highest slot in sViewIds, so any id added to
        // the map needs a slot below this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private ChatInputBinding(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // The cast order must follow EditFormBinding's constructor so each slot reaches its
        // parameter; a view of another type at a slot throws ClassCastException here.
        super(bindingComponent, view, 0, (EditText) views[6], (CircleImageView) views[4], (ImageView) views[2], (ImageView) views[9], (ImageView) views[5], (TextView) views[8], (TextView) views[12], (LinearLayout) views[7], (LinearLayout) views[11], (LinearLayout) views[3], (LinearLayout) views[10], (FrameLayout) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this)
        {
            // Bit 1 makes hasPendingBindings report true until the pass scheduled by requestRebind
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The -1 initializer runs just after the super call, and the constructor overwrites it with 1
     * right after.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
                return true;
        }

        return false;
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables here, so every id is refused and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
