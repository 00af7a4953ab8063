/*
 * Casts each emitted value to Boolean and, only when it is true, has the account screen's view
 * model reload the bind list.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity

class AccountBindListRefresher<T>(private val accountActivity: AccountActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Boolean).let {
            if (it) accountActivity.viewModel.getBindList()
        }
    }
}
