/*
 * Puts a Glide-loaded bitmap into the add-cover screen's cover image and reapplies the review
 * status captured at construction. A failed load shows the avatar placeholder and leaves the
 * status alone; a cleared request shows the placeholder and reapplies the status. The view handed
 * to the base class only serves as the Glide target.
 */
package app.activity.callback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity
import com.bumptech.glide.request.target.CustomViewTarget as d
import com.bumptech.glide.request.transition.Transition

class CoverImageTarget(
    private val owner: AddCoverActivity,
    private val reviewStatus: Int,
    view: View
) : d<View, Bitmap>(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        owner.mBinding.ivCover.setImageBitmap(resource)
        AddCoverActivity.updateReviewStatus(owner, reviewStatus)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        owner.mBinding.ivCover.setImageResource(R.drawable.common_avatar_place_holder)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        owner.mBinding.ivCover.setImageResource(R.drawable.common_avatar_place_holder)
        AddCoverActivity.updateReviewStatus(owner, reviewStatus)
    }
}
