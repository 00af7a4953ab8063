/*
 * Observer that, on any emitted value, shows the account-unbound toast and closes the account bind
 * screen; the value itself is never read.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.AccountBindActivity

class AccountBindFinishHandler<T>(private val accountBindActivity: AccountBindActivity) : Observer<T> {

    override fun onChanged(t: T) {
        ToastUtils.showShort(R.string.mo_string_account_unbound)
        accountBindActivity.finish()
    }
}
