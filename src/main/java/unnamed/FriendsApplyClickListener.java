package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.message.model.FriendsApplyModel;

import chat.message.adapter.FriendsApplyViewHolder;

/**
 * Click handler for one friend-request row. The position and applyModel are the values captured
 * when the listener was created.
 */
public final class FriendsApplyClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object applyModel;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Kind 0 reports an item click, and kinds 1 and 2 call onActionClick with false and true
        // respectively. If the matching callback is unset, the click does nothing.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) throw null;
                c3.u.b.q onActionClick = ((FriendsApplyViewHolder)this.holder).this$0.onActionClick;
                if (onActionClick == null) return;
                onActionClick.h(this.position, Boolean.TRUE, (FriendsApplyModel)this.applyModel);
                return;
            }
            c3.u.b.q onActionClick = ((FriendsApplyViewHolder)this.holder).this$0.onActionClick;
            if (onActionClick == null) return;
            onActionClick.h(this.position, Boolean.FALSE, (FriendsApplyModel)this.applyModel);
            return;
        }
        c3.u.b.p onItemClick = ((FriendsApplyViewHolder)this.holder).this$0.onItemClick;
        if (onItemClick == null) return;
        onItemClick.m(this.position, (FriendsApplyModel)this.applyModel);
    }

    public FriendsApplyClickListener(int kind, int position, Object holder, Object applyModel) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
        this.applyModel = applyModel;
    }
}
