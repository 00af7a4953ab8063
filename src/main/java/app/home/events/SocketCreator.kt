/*
 * Passes the given uid to the activity's global view model to create its socket.
 */
package app.home.events

import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class SocketCreator(
    private val activity: HomeActivity
) : (String) -> Unit {

    override fun invoke(uid: String) {
        activity.globalViewModel.createSocket(uid)
    }
}
