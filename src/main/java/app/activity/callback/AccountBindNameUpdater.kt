/*
 * Observer that receives a map from account-type index to BindModel and writes the bound user
 * names into the account screen's two text views.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.model.AccountType
import com.almefen.chat.wowed.android.mine.model.BindModel
import com.almefen.chat.wowed.android.mine.view.activity.AccountActivity

class AccountBindNameUpdater<T>(private val accountActivity: AccountActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Map<Int, BindModel>).let { bindMap ->
            accountActivity.mBinding.subtitleText.text = bindMap[AccountType.GOOGLE.index]?.puserName ?: ""
            accountActivity.mBinding.titleText.text = bindMap[AccountType.FACEBOOK.index]?.puserName ?: ""
        }
    }
}
