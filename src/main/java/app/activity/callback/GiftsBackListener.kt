/*
 * Sends a click on the bound view to the gifts screen's back handling.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.GiftsActivity

class GiftsBackListener(private val owner: GiftsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onBackPressed()
    }

}
