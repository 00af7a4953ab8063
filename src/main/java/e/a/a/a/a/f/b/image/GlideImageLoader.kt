package e.a.a.a.a.f.b.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import e.e.a.m.x.e.c
import e.e.a.q.e_2
import java.util.concurrent.ExecutionException

object GlideImageLoader : e.m.a.b.a {
    override fun b(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        e.e.a.b.e(context)
            .m()
            .E(gifUri)
            .G(c.b())
            .A(imageView)
    }

    override fun c(
        context: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        e.e.a.b.e(context)
            .l()
            .E(uri)
            .G(c.b())
            .A(imageView)
    }

    override fun d(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        // Unlike b() and c(), no transition options are applied here.
        e.e.a.b.e(context)
            .g()
            .E(gifUri)
            .A(imageView)
    }

    /**
     * 加载Bitmap
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun a(
        context: Context,
        uri: Uri, width: Int, height: Int
    ): Bitmap {
        val request = e.e.a.b.e(context).g().E(uri)
        // width and height set the requested size of the bitmap.
        val futureTarget = e_2<Bitmap>(width, height)
        // The future is passed as both target and listener, so get() below waits for this request.
        request.z(futureTarget, futureTarget, request, e.e.a.s.e_2.b)
        // Blocks until loading finishes; a failed load surfaces as ExecutionException, as
        // declared.
        return futureTarget.get()
    }

}
