/*
 * Click listener for store goods list items that passes the captured position and StoreGoodsModel
 * to a function held by the StoreGoodsAdapter in target. Ids 0 and 1 both call the adapter's
 * onItemLongClick function, while id 2 calls onItemClick. A null function makes the click do
 * nothing.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import app.friends.ranking.StoreGoodsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreGoodsClickListener2 implements View.OnClickListener {
  public final int id;

  public final int position;

  public final Object target;

  public final Object item;

  public StoreGoodsClickListener2(final int id, final int position, final Object target,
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
        // Although this is attached as an ordinary click listener, ids 0 and 1 route to the
        // long-click function; for example, id 1 at position 3 calls onItemLongClick(3, item).
        Function2<Integer, StoreGoodsModel, Unit> listener = ((StoreGoodsAdapter) target).getOnItemLongClick();
        if (listener != null) listener.invoke(position, (StoreGoodsModel) item);
        break;
      }
      case 1: {
        Function2<Integer, StoreGoodsModel, Unit> listener = ((StoreGoodsAdapter) target).getOnItemLongClick();
        if (listener != null) listener.invoke(position, (StoreGoodsModel) item);
        break;
      }
      case 2: {
        // Only id 2 reaches the plain item-click function.
        Function2<Integer, StoreGoodsModel, Unit> listener = ((StoreGoodsAdapter) target).getOnItemClick();
        if (listener != null) listener.invoke(position, (StoreGoodsModel) item);
        break;
      }
      default:
        throw null;
    }
  }
}
