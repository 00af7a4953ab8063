/*
 * Shows the userPintsStr text of each emitted income model in the income screen's timeView.
 */
package app.activity.callback

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.model.IncomeModel
import com.almefen.chat.wowed.android.mine.view.activity.IncomeActivity

class IncomeGoldsObserver(private val owner: IncomeActivity) : Observer<IncomeModel> {
    override fun onChanged(t: IncomeModel) {
        owner.mBinding.timeView.text = t.userPintsStr
    }

}
