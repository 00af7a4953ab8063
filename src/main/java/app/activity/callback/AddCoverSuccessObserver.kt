/*
 * Marks a finished cover upload whatever Boolean arrives: hides submit, shows the change button,
 * cover and review badge, sets the change label, resets the review status to 0, then closes the
 * loading dialog.
 */
package app.activity.callback

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity

class AddCoverSuccessObserver(private val owner: AddCoverActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        owner.mBinding.tvSubmit.visibility = GONE
        owner.mBinding.tvChange.visibility = VISIBLE
        owner.mBinding.ivCover.visibility = VISIBLE
        owner.mBinding.ivReviewStatus.visibility = VISIBLE
        owner.mBinding.tvChange.setText(R.string.change)
        AddCoverActivity.updateReviewStatus(owner, 0)
        owner.dismissLoading()
    }
}
