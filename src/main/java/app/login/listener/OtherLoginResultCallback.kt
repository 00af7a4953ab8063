/*
 * Handles a third-party registration check that delivers a pair of a Boolean and an
 * OtherLoginModel. The code and source are copied into the shared model in ActivityStack. True
 * continues with otherLogin on that model. False dismisses loading and opens AddInfoActivity for
 * the account type of the source.
 */
package app.login.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.mine.model.AccountType
import app.login.sdk.ActivityStack

class OtherLoginResultCallback<T>(private val activity: LoginHomeActivity) : Observer<T> {

  override fun onChanged(o: T) {
    // A null result only dismisses the loading dialog.
    val result = o as Pair<*, *>? ?: run {
      activity.dismissLoading()
      return
    }
    val otherLoginModel = ActivityStack.otherLoginModel
    val otherLoginInfo = result.second as OtherLoginModel
    // The copy happens before the branch, so the shared model holds this code and source in both
    // cases.
    otherLoginModel.code = otherLoginInfo.code
    otherLoginModel.source = otherLoginInfo.source
    if (result.first as Boolean) {
      val loginViewModel = activity.mViewModel
      loginViewModel.otherLogin(otherLoginModel)
    } else {
      activity.dismissLoading()
      AddInfoActivity.start(activity, AccountType.itemOf(otherLoginInfo.source))
    }
  }
}
