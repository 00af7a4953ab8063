/*
 * Handles a login result pair: a non-null first value opens the home screen and closes the login
 * screen, and a null one shows the second value as a toast.
 */
package app.login.listener

import androidx.lifecycle.Observer
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity

class LoginResultCallback<T>(private val activity: LoginHomeActivity) : Observer<T> {

  override fun onChanged(o: T) {
    // Any T other than a Pair makes this cast throw.
    val result = o as Pair<*, *>
    activity.dismissLoading()
    result.first?.let {
      HomeActivity.start(activity)
      activity.finish()
    } ?: run {
      SvgaLoader.showToast(result.second as CharSequence?)
    }
  }
}
