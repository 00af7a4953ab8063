package app.activity.callback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity
import e.e.a.q.k.d

/**
 * Sets the received Bitmap on the cover and applies the review status given at construction.
 */
class CoverImageTarget(
    private val owner: AddCoverActivity,
    private val reviewStatus: Int,
    view: View
) : d<View, Bitmap>(view) {
    override fun b(resource: Bitmap, transition: e.e.a.q.l.d<in Bitmap>?) {
        owner.mBinding.ivCover.setImageBitmap(resource)
        owner.updateReviewStatus(reviewStatus)
    }

    /**
     * Sets the placeholder image but, unlike f, leaves the review status unchanged.
     */
    override fun e(errorDrawable: Drawable?) {
        owner.mBinding.ivCover.setImageResource(R.drawable.common_avatar_place_holder)
    }

    override fun f(placeholder: Drawable?) {
        owner.mBinding.ivCover.setImageResource(R.drawable.common_avatar_place_holder)
        owner.updateReviewStatus(reviewStatus)
    }
}
