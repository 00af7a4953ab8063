/*
 * Click listener for rows of the blocked-friends list. Id 0 forwards the row's position and
 * FriendModel to the adapter's profile-click listener, and id 1 forwards them to its unblock
 * listener. The adapter is reached through the view holder in target at click time, and the click
 * does nothing when the chosen listener is null.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.FriendModel;
import app.friends.ranking.BlockedListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FriendClickListener implements View.OnClickListener {
  public final int id;

  /**
   * Row position captured when the listener was made; it is passed as is, not read again from the
   * holder.
   */
  public final int position;

  public final Object target;

  public final Object item;

  public FriendClickListener(final int id, final int position, final Object target,
      final Object item) {
    this.id = id;
    this.position = position;
    this.target = target;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        Function2<Integer, FriendModel, Unit> listener = ((BlockedListAdapter) ((BlockedListAdapter.BlockedViewHolder) target).getBindingAdapter()).getProfileClickListener();
        if (listener != null) listener.invoke(position, (FriendModel) item);
        break;
      }
      case 1: {
        Function2<Integer, FriendModel, Unit> listener = ((BlockedListAdapter) ((BlockedListAdapter.BlockedViewHolder) target).getBindingAdapter()).getUnblockListener();
        if (listener != null) listener.invoke(position, (FriendModel) item);
        break;
      }
      default:
        throw null;
    }
  }
}
