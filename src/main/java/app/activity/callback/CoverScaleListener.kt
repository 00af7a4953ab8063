/*
 * Ties the profile cover image to pull gestures of the refresh layout: a header pull grows the
 * cover's height and scales it up, while a footer pull shifts the cover up by scroll position plus
 * pull offset and refreshes the cover offset.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class CoverScaleListener(
    private val owner: UserIndexActivity,
    private val coverHeight: Int,
    private val headerOffset: Int
) : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
    // Stretches and scales the cover image with the pull offset
    override fun onHeaderMoving(
        header: com.scwang.smart.refresh.layout.api.RefreshHeader,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        owner.mBinding.ivCover.layoutParams.height = coverHeight + offset
        owner.mBinding.ivCover.requestLayout()
        // Example: coverHeight 600 and offset 150 give height 750 and scale 1.25; offset 0 gives
        // scale 1. coverHeight must be non-zero.
        val scale = (coverHeight + offset) / coverHeight.toFloat()
        owner.mBinding.ivCover.scaleX = scale
        owner.mBinding.ivCover.scaleY = scale
    }

    override fun onFooterMoving(
        header: com.scwang.smart.refresh.layout.api.RefreshFooter,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        // Footer offset is added to scrollY so the cover moves with the content while pulling up.
        owner.mBinding.ivCover.translationY = -(owner.mBinding.vScrollView.scrollY + offset).toFloat()
        owner.updateCoverOffset(headerOffset)
    }
}
