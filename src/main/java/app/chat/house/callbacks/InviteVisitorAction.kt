/*
 * Invite callback set by SeatMicActionHandler on InviteDialog: sends an invite for the chosen
 * visitor to the seat bound to the parent's seat view.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class InviteVisitorAction(private val parent: SeatMicActionHandler) :
    Function1<Any, Unit> {
    override fun invoke(p: Any) {
        // The argument must be a ChatVisitor; its userId is the one invited.
        val visitor = p as ChatVisitor
        ChatHouseActivity.getViewModel(parent.activity).invite(
            parent.seatView.chatSeat?.id.toString(),
            parent.seatView.chatSeat?.seatNo!!,
            visitor.userId
        )
    }
}
