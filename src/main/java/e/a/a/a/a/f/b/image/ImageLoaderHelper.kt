package e.a.a.a.a.f.b.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import e.e.a.m.v.k
import e.e.a.m.v.r
import e.e.a.m.x.g.c
import e.e.a.m.x.g.i
import e.e.a.s.e_2
import e.e.a.s.g
import e.e.a.s.j

object ImageLoaderHelper : e.r.e.a {
    /**
     * 清理内存缓存
     */
    override fun a(c: Context) {
        val glide = e.e.a.b.b(c)
        j.a()
        (glide.b_3 as g).e(0L)
        glide.a_4.b()
        glide.e_4.b()
    }

    /**
     * 页面退出时的操作，停止该 Fragment 的加载
     */
    override fun b(context: Fragment) {
        // Fragment.context is null while the Fragment is not attached.
        e.e.a.b.c(context.context).g(context).onStop()
    }

    /**
     * 加载GIF
     */
    override fun c(
        context: Fragment, path: String, imageView: ImageView, simpleTarget: e.r.e.b
    ) {
        val requestOptions = e.e.a.b.c(context.context).g(context)
            .m().E(path)
            .d(k.d)
            .e(2131231092)
        requestOptions
            .l(
                i.b_3,
                true
            )
            .B(object : e.e.a.q.f<c> {
                override fun e(
                    exception: r?,
                    model: Any?,
                    target: e.e.a.q.k.i<c>?,
                    isFirstResource: Boolean
                ): Boolean {
                    (simpleTarget as e.r.f.b).a(null)
                    // Returning false lets the target still handle the failure, so imageView is
                    // updated as well.
                    return false
                }

                override fun g(
                    resource: c?,
                    model: Any?,
                    target: e.e.a.q.k.i<c>?,
                    dataSource: e.e.a.m.a?,
                    isFirstResource: Boolean
                ): Boolean {
                    (simpleTarget as e.r.f.b).b()
                    // Returning false lets the target still display the GIF.
                    return false
                }
            }).A(imageView)
    }

    /**
     * 加载Bitmap
     */
    override fun d(
        fragment: Fragment, path: String, imageView: ImageView, simpleTarget: e.r.e.b
    ) {
        val request = e.e.a.b.c(fragment.context).g(fragment).g().E(path)
        // The listener is null, so results reach simpleTarget only through the overrides below.
        request.z(object : e.e.a.q.k.d<Bitmap>(
            imageView
        ) {
            override fun f(errorDrawable: Drawable?) {
                imageView.setImageResource(2131231092)
                (simpleTarget as e.r.f.b).a(null)
            }

            override fun b(
                resource: Bitmap,
                transition: e.e.a.q.l.d<in Bitmap>?
            ) {
                imageView.setImageBitmap(resource)
                (simpleTarget as e.r.f.b).b()
            }

            override fun e(placeholder: Drawable?) {
                // Shows the failure image, yet notifies simpleTarget with b() as on success.
                imageView.setImageResource(2131231092)
                (simpleTarget as e.r.f.b).b()
            }
        }, null as e.e.a.q.f<Bitmap>?, request, e_2.a)
    }
}
