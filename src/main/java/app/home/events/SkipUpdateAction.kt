/*
 * Cancel action for the update dialog: skips the update and goes straight to the daily sign-in
 * request.
 */
package app.home.events

import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class SkipUpdateAction(
    private val owner: AppVersionObserver<*>
) : () -> Unit {

    override fun invoke() {
        HomeActivity.requestDailySignIn(owner.activity)
    }
}
