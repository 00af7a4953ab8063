/*
 * Shows the daily sign-in dialog only when the user has not signed in today, the streak is under 7
 * and there are items. Dismissing the dialog runs SignInTrigger, which calls signIn().
 */
package app.home.events

import androidx.lifecycle.Observer
import app.dialog2.SignInDialog
import com.almefen.chat.wowed.android.home.model.DailySignInModel
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class SignInResultListener<T>(
    val activity: HomeActivity
) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T) {
        val model = it as DailySignInModel
        // 每日签到请求结果回调
        if (!model.signedToday) {
            // E.g. continuousSignIn 7 shows nothing, and null or empty items also show nothing.
            if (model.continuousSignIn < 7) {
                if (model.items?.isNotEmpty() == true) {
                    val dialog = SignInDialog(activity, model.items)
                    dialog.dismissAction = SignInTrigger(this)
                    dialog.show()
                }
            }
        }
    }
}
