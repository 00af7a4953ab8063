/*
 * Shows a not-enough-balance tip for each observed top-up type. DIAMONDS gets the diamonds wording
 * and anything else gets the coins wording, and the recharge button runs TopUpCallback.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.mine.model.TopUpType
import ui.dialog.tip.TipDialog

class TopUpDialogObserver2(
    val activity: ChatHouseActivity
) : Observer<Any?> {

    override fun onChanged(type: Any?) {
        // A null value passes this cast and gets the coins message and the coins top-up.
        val topUpType = type as TopUpType?

        TipDialog(activity).also { dialog ->
            dialog.setMessage(
                if (topUpType == TopUpType.DIAMONDS) {
                    activity.getString(R.string.tips_not_enough_diamonds)
                } else {
                    activity.getString(R.string.tips_not_enough_coins)
                }
            )
            dialog.setCancelButton(activity.getString(R.string.cancel))
            // The observer passes itself so the callback can reach its public activity.
            dialog.setSaveButton(activity.getString(R.string.recharge), TopUpCallback(this, topUpType))
            dialog.show()
        }
    }
}
