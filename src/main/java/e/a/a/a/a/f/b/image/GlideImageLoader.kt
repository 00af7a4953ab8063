package e.a.a.a.a.f.b.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine
import java.util.concurrent.ExecutionException

object GlideImageLoader : ImageEngine {
    override fun loadGif(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    override fun loadPhoto(
        context: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context)
            .asDrawable()
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    override fun loadGifAsBitmap(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        // Unlike loadGif() and loadPhoto(), no transition options are applied here.
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    /**
     * 加载Bitmap
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getCacheBitmap(
        context: Context,
        uri: Uri, width: Int, height: Int
    ): Bitmap {
        val request = Glide.with(context).asBitmap().load(uri)
        // width and height set the requested size of the bitmap; the future is both target and
        // listener, so get() below waits for this request.
        val futureTarget = request.submit(width, height)
        // Blocks until loading finishes; a failed load surfaces as ExecutionException, as
        // declared.
        return futureTarget.get()
    }

}
