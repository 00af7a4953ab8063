/*
 * Plugs Glide into the preview library's IZoomMediaLoader. It clears Glide's memory cache, pauses
 * a Fragment's requests, and loads GIFs or still bitmaps into an ImageView, reporting success or
 * failure to a MySimpleTarget. For GIFs, Glide fills the view while a RequestListener only
 * observes the outcome. For bitmaps, a custom BitmapImageViewTarget sets the view itself.
 */
package e.a.a.a.a.f.b.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget

object ImageLoaderHelper : com.previewlibrary.loader.IZoomMediaLoader {
    /**
     * 清理内存缓存
     */
    override fun clearMemory(c: Context) {
        // Glide.get returns the process-wide instance, so this empties the memory cache for every
        // screen. Glide expects clearMemory to be called on the main thread.
        val glide = Glide.get(c)
        glide.clearMemory()
    }

    /**
     * 页面退出时的操作，停止该 Fragment 的加载
     */
    override fun onStop(context: Fragment) {
        // Glide.with(context) returns this Fragment's RequestManager, so only its requests are
        // paused.
        Glide.with(context).onStop()
    }

    /**
     * 加载GIF
     */
    override fun displayGifImage(
        context: Fragment, path: String, imageView: ImageView, simpleTarget: com.previewlibrary.loader.MySimpleTarget
    ) {
        // RESOURCE keeps only the decoded GIF on disk, not the source data, and 2131231092 is what
        // Glide shows if loading fails.
        val requestOptions = Glide.with(context)
            .asGif().load(path)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(2131231092)
        requestOptions
            .set(
                GifOptions.DISABLE_ANIMATION,
                false
            )
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The GlideException is dropped, and returning false lets Glide still apply
                    // the error fallback to imageView.
                    simpleTarget.onLoadFailed(null)
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<GifDrawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the GifDrawable into imageView itself.
                    simpleTarget.onResourceReady()
                    return false
                }
            }).into(imageView)
    }

    /**
     * 加载Bitmap
     */
    override fun displayImage(
        fragment: Fragment, path: String, imageView: ImageView, simpleTarget: com.previewlibrary.loader.MySimpleTarget
    ) {
        val request = Glide.with(fragment).asBitmap().load(path)
        request.into(object : BitmapImageViewTarget(
            imageView
        ) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // No error() is set on this request, so the fallback id is applied here by hand.
                imageView.setImageResource(2131231092)
                simpleTarget.onLoadFailed(null)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
            ) {
                // Overriding this replaces the base target's handling, so the bitmap is set
                // explicitly and the transition is ignored.
                imageView.setImageBitmap(resource)
                simpleTarget.onResourceReady()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageResource(2131231092)
                simpleTarget.onResourceReady()
            }
        })
    }
}
