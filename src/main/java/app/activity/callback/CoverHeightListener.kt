/*
 * Makes the supporters page's divider follow pull gestures. A header pull adds the drag offset to
 * a fixed base height, and a footer pull subtracts it.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.SupportersActivity

class CoverHeightListener(private val activity: SupportersActivity, private val baseHeight: Int) : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {

    override fun onHeaderMoving(header: com.scwang.smart.refresh.layout.api.RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
        // Example: a base of 200 and a header offset of 30 give 230. requestLayout makes the new
        // height take effect.
        activity.mBinding.divider.layoutParams.height = baseHeight + offset
        activity.mBinding.divider.requestLayout()
    }

    override fun onFooterMoving(footer: com.scwang.smart.refresh.layout.api.RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
        // Example: a base of 200 and a footer offset of 30 give 170.
        activity.mBinding.divider.layoutParams.height = baseHeight - offset
        activity.mBinding.divider.requestLayout()
    }
}
