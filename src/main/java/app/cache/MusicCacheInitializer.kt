package app.cache

import android.content.Context
import java.io.File

class MusicCacheInitializer : e.w.a.h.h.c {
    override fun a(context: Context, delegate: e.w.a.h.h.c.a) {
        // The "/web" module is added to the delegate's list before the builder is assigned.
        val webModule = e.w.a.h.m.a(context, "/web")
        val conf2 = delegate as e.w.a.h.h.a
        conf2.b.add(webModule)
        val builder = e.w.a.h.h.b.b_2(null)
        // The folder sits under the app cache directory, which the system may clear.
        builder.c = File(context.cacheDir, "music_temp")
        // 30 * 1024 * 1024 = 31,457,280 (30 MiB). The product fits in Int and is then widened to
        // Long.
        builder.a = (30 * 1024 * 1024).toLong()
        // 10 * 1024 = 10,240.
        builder.b = 10 * 1024
        conf2.a = e.w.a.h.h.b(builder, null)
    }
}
