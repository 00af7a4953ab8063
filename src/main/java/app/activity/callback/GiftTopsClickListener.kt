/*
 * Selects the tab at the captured index on click, passing 100 as selectTab's second argument.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.GiftTopsActivity

class GiftTopsClickListener(private val owner: GiftTopsActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.selectTab(index, 100)
    }

}
