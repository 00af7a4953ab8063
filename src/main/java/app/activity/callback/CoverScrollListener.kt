/*
 * Keeps the profile cover moving with scrolling: translationY becomes minus scrollY, so scrollY
 * 120 gives -120, and the cover offset is then refreshed with headerOffset.
 */
package app.activity.callback

import android.view.View
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class CoverScrollListener(
    private val owner: UserIndexActivity,
    private val headerOffset: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        owner.mBinding.ivCover.translationY = -scrollY.toFloat()
        owner.updateCoverOffset(headerOffset)
    }
}
