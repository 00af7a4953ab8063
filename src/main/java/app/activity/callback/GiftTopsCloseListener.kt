/*
 * Finishes the gift tops screen when the bound close view is clicked.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity

class GiftTopsCloseListener(private val owner: GiftTopsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.finish()
    }

}
