/*
 * Configures the embedded AndServer web server: it serves the bundled assets under /web as a
 * website and sets multipart upload limits, with a temp directory under the app cache.
 */
package app.cache

import android.content.Context
import com.yanzhenjie.andserver.framework.config.Delegate
import com.yanzhenjie.andserver.framework.config.Multipart
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.AssetsWebsite
import java.io.File

class MusicCacheInitializer : WebConfig {
    override fun onConfig(context: Context, delegate: WebConfig.Delegate) {
        val webModule = AssetsWebsite(context, "/web")
        val conf2 = delegate as Delegate
        conf2.addWebsite(webModule)
        val builder = Multipart.newBuilder()
        builder.uploadTempDir(File(context.cacheDir, "music_temp"))
        // 30 * 1024 * 1024 is 31,457,280 bytes, which still fits in Int before the conversion to
        // Long; parts above 10 * 1024 = 10,240 bytes are written to music_temp rather than held in
        // memory.
        builder.allFileMaxSize((30 * 1024 * 1024).toLong())
        builder.maxInMemorySize(10 * 1024)
        conf2.setMultipart(builder.build())
    }
}
