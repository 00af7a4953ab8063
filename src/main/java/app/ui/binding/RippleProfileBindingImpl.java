/*
 * Binds a LinearLayout root and its child views for RippleProfileBinding. The children are a
 * CircleImageView, nine ImageViews, a RoundProgressView, eight TextViews, a plain View, a
 * RippleBackground and a FrameLayout. The public constructor has mapBindings fill 23 slots: slot 0
 * for the root and the rest from the id map below. The private one casts each slot to the type the
 * parent expects, clears the root's tag, registers the binding on the root and asks for a first
 * pass. The constructor and invalidateAll() set 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * Holds 22 views found by id under the root. It binds no data, so executeBindings() only clears the dirty flags.
 */
public class RippleProfileBindingImpl extends RippleProfileBinding  {

    public long mDirtyFlags = -1;
    public final LinearLayout mRoot;
    /**
     * Every key is a view id and every value is a distinct slot from 1 to 22. A view whose id is
     * not in the tree leaves its slot null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363517, 1);
        sViewsWithIds.put(2131362424, 2);
        sViewsWithIds.put(2131363355, 3);
        sViewsWithIds.put(2131362553, 4);
        sViewsWithIds.put(2131362548, 5);
        sViewsWithIds.put(2131362413, 6);
        sViewsWithIds.put(2131363352, 7);
        sViewsWithIds.put(2131363204, 8);
        sViewsWithIds.put(2131363451, 9);
        sViewsWithIds.put(2131362545, 10);
        sViewsWithIds.put(2131362552, 11);
        sViewsWithIds.put(2131363300, 12);
        sViewsWithIds.put(2131362549, 13);
        sViewsWithIds.put(2131363297, 14);
        sViewsWithIds.put(2131362550, 15);
        sViewsWithIds.put(2131363299, 16);
        sViewsWithIds.put(2131363301, 17);
        sViewsWithIds.put(2131363298, 18);
        sViewsWithIds.put(2131363037, 19);
        sViewsWithIds.put(2131362551, 20);
        sViewsWithIds.put(2131363494, 21);
        sViewsWithIds.put(2131362554, 22);
    }

    public RippleProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 23 is the root's slot plus the 22 mapped ids. An id mapped to slot 23 or
        // above would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private RippleProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 comes first and
        // slot 1 last. Any edit here must be checked against RippleProfileBinding's constructor.
        super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[22]
        , (com.almefen.chat.wowed.android.mine.view.widget.RoundProgressView) bindings[19]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[9]
        , (com.skyfishjy.library.RippleBackground) bindings[21]
        , (android.widget.FrameLayout) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the lock because hasPendingBindings() and executeBindings() read and reset the flags under the same lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
