/*
 * Handles clicks on one row of the friend-request list. At click time it looks up the adapter
 * bound to the holder and forwards to that adapter's callbacks. Kind 0 calls onItemClick with the
 * row position and the model, kind 1 calls onActionClick with false, and kind 2 calls it with
 * true. When the needed callback is null, the click does nothing, and any other kind throws.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.message.model.FriendsApplyModel;

import androidx.recyclerview.widget.RecyclerView;
import chat.message.adapter.FriendsApplyAdapter;

public final class FriendsApplyClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The position fixed when the listener was created is the one passed on. It is not read again
     * from the holder when the click happens.
     */
    public final int position;
    public final Object applyModel;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) throw null;
                // The adapter is cast to FriendsApplyAdapter, so the holder must be bound to that
                // adapter type.
                kotlin.jvm.functions.Function3 onActionClick = ((FriendsApplyAdapter)((RecyclerView.ViewHolder)this.holder).getBindingAdapter()).getOnActionClick();
                if (onActionClick == null) return;
                onActionClick.invoke(this.position, Boolean.TRUE, (FriendsApplyModel)this.applyModel);
                return;
            }
            kotlin.jvm.functions.Function3 onActionClick = ((FriendsApplyAdapter)((RecyclerView.ViewHolder)this.holder).getBindingAdapter()).getOnActionClick();
            if (onActionClick == null) return;
            onActionClick.invoke(this.position, Boolean.FALSE, (FriendsApplyModel)this.applyModel);
            return;
        }
        kotlin.jvm.functions.Function2 onItemClick = ((FriendsApplyAdapter)((RecyclerView.ViewHolder)this.holder).getBindingAdapter()).getOnItemClick();
        if (onItemClick == null) return;
        onItemClick.invoke(this.position, (FriendsApplyModel)this.applyModel);
    }

    public FriendsApplyClickListener(int kind, int position, Object holder, Object applyModel) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
        this.applyModel = applyModel;
    }
}
