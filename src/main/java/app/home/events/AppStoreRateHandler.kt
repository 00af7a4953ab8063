/*
 * Handles the update dialog's select action: opens the Google Play page for this app's own package
 * name and, only when the mode is 0, goes on to request the daily sign-in.
 */
package app.home.events

import app.util2.startGooglePlay
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class AppStoreRateHandler(
    private val owner: AppVersionObserver<*>
) : (Int) -> Unit {

    override fun invoke(mode: Int) {
        val activity = owner.activity
        val packageName = activity.packageName
        startGooglePlay(activity, packageName)

        if (mode == 0) {
            HomeActivity.requestDailySignIn(owner.activity)
        }
    }
}
