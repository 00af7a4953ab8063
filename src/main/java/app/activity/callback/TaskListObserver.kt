/*
 * When the observed sign-in reward list arrives, shows it in a new SignInRewardDialog on the task
 * screen. A null list shows nothing.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import app.dialog2.SignInRewardDialog
import com.almefen.chat.wowed.android.home.model.SignInRewardModel
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity

class TaskListObserver(private val activity: TaskActivity) : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        (value as List<SignInRewardModel>?)?.let {
            SignInRewardDialog(activity, it).show()
        }
    }
}
