/*
 * Forwards clicks on a conversation row to callbacks on the row holder's adapter. Mode 0 goes to
 * the long-click callback and mode 1 to the remove callback. When the callback is null the click
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.tencent.imsdk.v2.V2TIMConversation;
import app.adapter.ConversationListAdapter;

public final class ConversationItemClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Adapter position of the row. Callbacks receive it minus one, so a row at position 3 is
     * reported as 2.
     */
    public final int position;
    public final Object holder;
    public final Object conversation;

    @Override
    public final void onClick(final View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                // Both modes pass the same index and conversation; only the callback differs.
                kotlin.jvm.functions.Function2 listener = ((ConversationListAdapter.ConversationHolder) this.holder).adapter.getOnRemoveListener();
                if (listener != null) {
                    listener.invoke(this.position - 1, (V2TIMConversation) this.conversation);
                }

                return;
            }
            throw null;
        }

        kotlin.jvm.functions.Function2 listener2 = ((ConversationListAdapter.ConversationHolder) this.holder).adapter.getOnItemLongClick();
        if (listener2 != null) {
            listener2.invoke(this.position - 1, (V2TIMConversation) this.conversation);
        }
    }

    public ConversationItemClickListener(int mode, int position, Object holder, Object conversation) {
        this.mode = mode;
        this.position = position;
        this.holder = holder;
        this.conversation = conversation;
    }
}
