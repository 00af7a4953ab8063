/*
 * Click handler for a row in the conversation list, built with a kind, a row type, the row's view
 * holder and its conversation. Kind 0 forwards to the adapter's item-click callback and kind 1 to
 * its long-click callback, both with the same type and conversation arguments.
 */
package unnamed;

import android.view.View;

import chat.message.adapter.ConversationAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationClickListener implements View.OnClickListener {
    public final Object conversation;
    public final Object owner;
    public final int type;
    public final int kind;

    /**
     * The constructor arguments come in the order kind, type, holder, conversation; swapping the
     * two ints would send clicks to the wrong handler.
     */
    public ConversationClickListener(int i, int i2, Object obj, Object obj2) {
        this.kind = i;
        this.type = i2;
        this.owner = obj;
        this.conversation = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The adapter is looked up from the holder when the click happens, so the callback
                // set at that moment is the one used; a null callback makes the click do nothing.
                Function2<Integer, V2TIMConversation, Unit> callback = ((ConversationAdapter) ((ConversationAdapter.ConversationHolder) this.owner).getBindingAdapter()).getOnItemLongClick();
                if (callback != null) {
                    Unit result = callback.invoke(Integer.valueOf(this.type), (V2TIMConversation) this.conversation);
                }
            } else {
                throw null;
            }
        } else {
            Function2<Integer, V2TIMConversation, Unit> callback2 = ((ConversationAdapter) ((ConversationAdapter.ConversationHolder) this.owner).getBindingAdapter()).getOnItemClick();
            if (callback2 != null) {
                Unit result2 = callback2.invoke(Integer.valueOf(this.type), (V2TIMConversation) this.conversation);
            }
        }
    }
}
