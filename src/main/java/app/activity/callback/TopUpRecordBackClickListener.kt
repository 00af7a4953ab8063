/*
 * Sends a click on the top-up record screen's back control to the activity's normal back handling.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.TopUpRecordActivity

class TopUpRecordBackClickListener(private val activity: TopUpRecordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
