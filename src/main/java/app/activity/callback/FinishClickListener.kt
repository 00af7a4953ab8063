/*
 * Click listener that closes the visitors screen by finishing its activity.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.VisitorsActivity

class FinishClickListener(private val activity: VisitorsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
