/*
 * Forwards a tap to onItemClick on the MessageMoreAdapter that bound this holder, passing the
 * position and model captured at creation.
 */
package chat.message.adapter

import android.view.View
import com.almefen.chat.wowed.android.message.model.MessageMoreModel

class MoreClickListener(
    private val owner: MessageMoreAdapter.MessageMoreHolder,
    private val position: Int,
    private val model: MessageMoreModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        (owner.bindingAdapter as MessageMoreAdapter).onItemClick?.invoke(position, model)
    }
}
