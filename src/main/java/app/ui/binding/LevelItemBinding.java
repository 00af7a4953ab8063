/*
 * Binds a ConstraintLayout item with nine child views, among them a NiceImageView and a LevelView,
 * and forwards them to LevelAvatarBinding in a fixed argument order. The root layout is kept
 * separately, and the root view is tagged with this binding. With no variables or observed fields,
 * each bind only clears the dirty flag and invalidation sets it back.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LevelItemBinding extends LevelAvatarBinding {

    public LevelItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: 0 is cast to the ConstraintLayout root and 1 to 9 are filled through
        // viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIdMap));
    }

    private LevelItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments take slots in the order 5, 2, 1, 7, 4, 8, 6, 3, 9; any change to the layout's
        // views means keeping these casts in step with viewIdMap.
        super(_bindingComponent, _root, 0
            , (com.shehuan.niv.NiceImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.almefen.chat.wowed.android.common.widget.LevelView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Overwrites the -1 left by the field initializer, so a pending bind is reported as 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(2131362447, 1); 
        viewIdMap.put(2131362385, 2); 
        viewIdMap.put(2131363263, 3); 
        viewIdMap.put(2131362635, 4); 
        viewIdMap.put(2131362156, 5); 
        viewIdMap.put(2131363190, 6); 
        viewIdMap.put(2131362629, 7); 
        viewIdMap.put(2131362648, 8); 
        viewIdMap.put(2131363373, 9); 

    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
