/*
 * Glide target that shows a loaded bitmap in imageView, then reveals overlayView and starts the
 * animator from createRotationAnimator on it. On failure, and when the request is cleared, it
 * shows the logo icon and hides the overlay.
 */
package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.util2.createRotationAnimator
import com.almefen.chat.wowed.android.R

class FadeImageTarget(
    val imageView: ImageView,
    val overlayView: ImageView,
    view: View
) :
    com.bumptech.glide.request.target.CustomViewTarget<View, Bitmap>(view) {
    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        overlayView.visibility = View.VISIBLE
        overlayView.createRotationAnimator()
            .start()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.setImageResource(R.drawable.icon_logo)
        overlayView.visibility = View.GONE
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Resetting on clear stops a recycled view from showing the previous bitmap.
        imageView.setImageResource(R.drawable.icon_logo)
        overlayView.visibility = View.GONE
    }
}
