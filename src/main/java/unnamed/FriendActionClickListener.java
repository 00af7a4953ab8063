/*
 * Click handler built for a bound row of a FriendSearchAdapter that holds that row's position and
 * FriendModel.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.FriendModel;

import app.search.ui.FriendSearchAdapter;

/**
 * Kind 0 forwards the click to onItemClickListener and kind 1 (the room icon) to
 * onItemLongClickListener, the room callback SearchActivity sets, both with the captured position
 * and friend. Other kinds throw.
 */
public final class FriendActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * position and friend are fixed when the listener is made, so a listener kept after the row is
     * rebound would report the old values.
     */
    public final int position;
    public final Object holder;
    public final Object friend;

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
                // The listener is looked up through the holder's adapter at click time, so one set
                // after binding is still used; a null listener makes the click do nothing.
                kotlin.jvm.functions.Function2 pVar2 = ((FriendSearchAdapter) ((FriendSearchAdapter.FriendViewHolder) this.holder).getBindingAdapter()).getOnItemLongClickListener();
                if (pVar2 != null) {
                    pVar2.invoke(this.position, (FriendModel) this.friend);
                }
            } else {
                throw null;
            }
        } else {
            kotlin.jvm.functions.Function2 pVar3 = ((FriendSearchAdapter) ((FriendSearchAdapter.FriendViewHolder) this.holder).getBindingAdapter()).getOnItemClickListener();
            if (pVar3 != null) {
                pVar3.invoke(this.position, (FriendModel) this.friend);
            }
        }
    }
}
