/*
 * Sends a click on the bound view to the supporters screen's back handling.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.SupportersActivity

class SupportersBackListener(private val owner: SupportersActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onBackPressed()
    }

}
