/*
 * Reacts to a TopUpType by reusing the album video screen's tips dialog to report an insufficient
 * balance. Cancel dismisses the dialog, and recharge opens the top-up screen through TopUpAction.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import app.dialog.ConfirmDismissAction
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TopUpType
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity

/**
 * activity is public so that TopUpAction can read it to start the top-up screen.
 */
class TopUpTypeObserver(val activity: AlbumVideoActivity) : Observer<TopUpType> {

    override fun onChanged(value: TopUpType) {
        activity.mTipsDialog.apply {
            tips = activity.getString(R.string.insufficient_balance_top_up)
            setNegative(activity.getString(R.string.cancel), ConfirmDismissAction(this))
            setPositive(activity.getString(R.string.recharge), TopUpAction(this@TopUpTypeObserver))
            show()
        }
    }
}
