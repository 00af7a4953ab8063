package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import support.binding.BindingComponent;

/**
 * Binds five views across several root views. It has no data variables.
 */
public class RippleAvatarBindingImpl extends RippleAvatarBinding  {

    public long mDirtyFlags = -1;

    public RippleAvatarBindingImpl(BindingComponent bindingComponent, View[] root) {
        // There is no id map: all five views come from slots 0 to 4, so the count is 5.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, null));
    }

    private RippleAvatarBindingImpl(BindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The Ripple at slot 0 is passed last, matching the parent's final parameter.
        super(bindingComponent, root[0], 0
        , (com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.almefen.chat.wowed.android.common.widget.Ripple) bindings[0]
        );
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.nameText.setTag(null);
        this.rippleView.setTag(null);
        q(root);
        synchronized(this) {
            // Starts at 0x2 here, so f() reports pending work until b() clears it.
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
