/*
 * Fills RippleAvatarBinding from a merged layout given as a root array, binding no data. With no
 * id map, mapBindings fills five slots from the views' binding tags. Slot 0 is the Ripple, and
 * avatar, badge, icon and name come from slots 1, 4, 2 and 3. The dirty flag uses 0x2 rather than
 * 0x1, but only whether it is nonzero matters here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RippleAvatarBindingImpl extends RippleAvatarBinding  {

    public long mDirtyFlags = -1;

    public RippleAvatarBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RippleAvatarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
        , (com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.almefen.chat.wowed.android.common.widget.Ripple) bindings[0]
        );
        // Clears the tags that mapBindings read. setRootTag then registers this binding on every
        // root view.
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.nameText.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starts at 0x2 here, so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x2L;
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
            // Only clears the flags; no view content is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
