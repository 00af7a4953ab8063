/*
 * Handles the cancel choice of an incoming call dialog by stopping the player, cancelling the call
 * and clearing the pending call event.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

internal class CancelCallAction(private val callerData: Any?,
    private val act: ChatHouseEventObserver) :
    Function1<Any, Unit> {
    override fun invoke(p: Any) {
        val activity = act.activity
        // The argument must be the String channel id, or the cast throws ClassCastException.
        val channelId = p as String
        ChatHouseActivity.getViewModel(activity).releasePlayer()
        ChatHouseActivity.getViewModel(activity).cancelCall(channelId)
        // A call_invite event with a null payload makes ChatHouseEventObserver release the player
        // and dismiss micDialog.
        activity.globalViewModel.event.postValue(Pair("call_invite", null))
    }
}
