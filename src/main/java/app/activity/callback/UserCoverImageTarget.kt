/*
 * Puts a Glide-loaded bitmap into the user profile cover and shows the shader overlay over it; a
 * failed or cleared load puts the default room background in the cover instead and hides the
 * overlay. The view passed to the base class only acts as the Glide target, since each callback
 * writes to owner's ivCover.
 */
package app.activity.callback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.bumptech.glide.request.target.CustomViewTarget as d
import com.bumptech.glide.request.transition.Transition

class UserCoverImageTarget(private val owner: UserIndexActivity, view: View): d<View, Bitmap>(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        owner.mBinding.ivCover.setImageBitmap(resource)
        owner.mBinding.vUserCoverShader.visibility = VISIBLE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        owner.mBinding.ivCover.setImageResource(R.drawable.livecover_cover_now_room_bg)
        owner.mBinding.vUserCoverShader.visibility = GONE
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        owner.mBinding.ivCover.setImageResource(R.drawable.livecover_cover_now_room_bg)
        owner.mBinding.vUserCoverShader.visibility = GONE
    }
}
