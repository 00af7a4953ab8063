/*
 * Closes the country selector without setting a result when the back view is clicked.
 */
package app.login.listener

import android.view.View
import com.almefen.chat.wowed.android.login.view.activity.CountrySelectorActivity

class CountryBackClickListener(private val activity: CountrySelectorActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
