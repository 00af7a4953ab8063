/*
 * Handles the password login result as a Pair: a non-null first element opens LoginHomeActivity
 * marked as a successful login; otherwise the second element is shown as an inline error in
 * labelOne.
 */
package app.login.listener

import androidx.lifecycle.Observer
import android.content.Intent
import android.view.View
import com.almefen.chat.wowed.android.login.view.activity.InputPasswordActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity

class PasswordLoginObserver<T>(private val activity: InputPasswordActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as Pair<*, *>
        activity.dismissLoading()
        if (result.first != null) {
            val intent = Intent(activity, LoginHomeActivity::class.java)
            intent.putExtra("is_login_success", true)
            activity.startActivity(intent)
        } else {
            // A null message leaves the label visible but empty.
            activity.mBinding.labelOne.text = (result.second as String?) ?: ""
            activity.mBinding.labelOne.visibility = View.VISIBLE
        }
    }
}
