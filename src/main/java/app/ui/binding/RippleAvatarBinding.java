/*
 * Abstract binding base keeping an AvatarImageView, two ImageViews, a name TextView and a Ripple
 * view, all handed in by a subclass constructor. It declares no variables. RippleAvatarBindingImpl
 * fills it from a merged layout and binds no data.
 */
package app.ui.binding;

import android.view.View;

public abstract class RippleAvatarBinding extends androidx.databinding.ViewDataBinding {

    public final com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView;
    public final android.widget.ImageView badgeView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameText;
    public final com.almefen.chat.wowed.android.common.widget.Ripple rippleView;

    public RippleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView avatarView
        , android.widget.ImageView badgeView
        , android.widget.ImageView iconView
        , android.widget.TextView nameText
        , com.almefen.chat.wowed.android.common.widget.Ripple rippleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.nameText = nameText;
        this.rippleView = rippleView;
    }

}
