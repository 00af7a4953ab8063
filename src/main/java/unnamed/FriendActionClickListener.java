package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.FriendModel;

import app.search.ui.FriendSearchAdapter;

/**
 * Kind 0 forwards the click to onItemClick and kind 1 to onActionClick, both with the captured
 * position and friend. Other kinds throw.
 */
public final class FriendActionClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object holder;
    public final Object friend;

    /**
     * position is fixed when the listener is built, not read at click time.
     */
    public FriendActionClickListener(int kind, int position, Object holder, Object friend) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                c3.u.b.p pVar2 = ((FriendSearchAdapter.ViewHolder) this.holder).this$0.onActionClick;
                // A null callback makes the click do nothing.
                if (pVar2 != null) {
                    pVar2.m(this.position, (FriendModel) this.friend);
                }
            } else {
                throw null;
            }
        } else {
            c3.u.b.p pVar3 = ((FriendSearchAdapter.ViewHolder) this.holder).this$0.onItemClick;
            if (pVar3 != null) {
                pVar3.m(this.position, (FriendModel) this.friend);
            }
        }
    }
}
