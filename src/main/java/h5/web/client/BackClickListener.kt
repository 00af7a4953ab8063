/*
 * Routes a click on whichever view it is attached to into the activity's onBackPressed handling.
 */
package h5.web.client

import android.view.View
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity

class BackClickListener(private val activity: H5Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
