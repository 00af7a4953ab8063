/*
 * Binds an avatar row layout whose views mapBindings looks up once and hands to the
 * CircleAvatarBinding2 constructor in a fixed slot order. It exposes no binding variables, so
 * setVariable and onFieldChange always decline and executeBindings only clears the dirty flag. The
 * dirty flag drives hasPendingBindings: any non-zero value means a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AvatarItemBinding extends CircleAvatarBinding2 {

    public AvatarItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Eight slots: index 0 is the root layout and indexes 1 to 7 come from viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIdMap));
    }

    private AvatarItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.almefen.chat.wowed.android.common.widget.LevelView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
        );

        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Marks the binding dirty so the requestRebind below has work to report; this replaces
            // the -1 from the field initializer, which has already run at this point.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is the bindings index the constructor casts; for example, the entry with
        // value 1 becomes the LevelView argument.
        viewIdMap.put(2131363368, 1);
        viewIdMap.put(2131363433, 2);
        viewIdMap.put(2131362487, 3);
        viewIdMap.put(2131363153, 4);
        viewIdMap.put(2131363416, 5);
        viewIdMap.put(2131362446, 6);
        viewIdMap.put(2131363190, 7);
    }

    public final android.widget.LinearLayout root;

    public long mDirtyFlags = -1L;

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

    @Override
    public void invalidateAll() {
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
