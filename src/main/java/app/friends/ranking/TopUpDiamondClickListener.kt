/*
 * Sends a row tap to the adapter's current onItemClickListener, with the position and model fixed
 * at bind time; nothing happens while the listener is null.
 */
package app.friends.ranking

import android.view.View
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpDiamondClickListener(
    val adapter: TopUpDiamondsAdapter,
    val position: Int,
    val model: TopUpDiamondModel
): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClickListener?.invoke(position, model)
    }
}
