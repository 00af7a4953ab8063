package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.util2.createRotationAnimator
import com.almefen.chat.wowed.android.R

/**
 * On success the overlay becomes visible and a rotation animator starts on it. On failure or
 * placeholder the logo is shown and the overlay is hidden.
 */
class FadeImageTarget(
    val imageView: ImageView,
    val overlayView: ImageView,
    view: View
) :
    e.e.a.q.k.d<View, Bitmap>(view) {
    override fun b(resource: Bitmap, transition: e.e.a.q.l.d<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        overlayView.visibility = View.VISIBLE
        overlayView.createRotationAnimator(0f, 0f, 0L, 0, 15)
            .start()
    }

    override fun e(errorDrawable: Drawable?) {
        imageView.setImageResource(R.drawable.icon_logo)
        overlayView.visibility = View.GONE
    }

    /**
     * Hiding the overlay here stops a recycled view from keeping the overlay of an earlier load.
     */
    override fun f(placeholder: Drawable?) {
        imageView.setImageResource(R.drawable.icon_logo)
        overlayView.visibility = View.GONE
    }
}
