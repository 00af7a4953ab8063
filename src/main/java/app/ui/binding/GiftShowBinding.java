/*
 * Abstract binding base for a gift display. It keeps an icon ImageView, a title TextView and the
 * current ChatGiftShow in mGift, and leaves setGift to the subclass; GiftShowBindingImpl
 * implements it by storing the gift and scheduling a rebind.
 */
package app.ui.binding;

import android.view.View;

import com.almefen.chat.wowed.android.chat.model.ChatGiftShow;

public abstract class GiftShowBinding extends androidx.databinding.ViewDataBinding {

    public ChatGiftShow mGift;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;

    public GiftShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setGift(com.almefen.chat.wowed.android.chat.model.ChatGiftShow newGift);

}
