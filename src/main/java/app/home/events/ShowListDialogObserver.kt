/*
 * Opens a SignInRewardDialog with each emitted list; the unchecked cast only checks that the value
 * is a List, not its elements.
 */
package app.home.events

import androidx.lifecycle.Observer
import app.dialog2.SignInRewardDialog
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class ShowListDialogObserver<T>(
    private val activity: HomeActivity
) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T) {
        SignInRewardDialog(activity, it as List<Nothing>).show()
    }

}
