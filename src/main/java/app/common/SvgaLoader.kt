/*
 * Loads SVGA animations through a disk cache keyed by the MD5 of the URL. loadSvga decodes a
 * cached file when present; otherwise it decodes from the network and starts preLoadSvga to
 * download the same URL into the cache for later calls. Two small helpers, null-to-default text
 * and a centered toast, sit alongside.
 */
package app.common

import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import app.download.DownloadListener
import com.almefen.chat.wowed.android.ChatApplication
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.Util
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Collections

object SvgaLoader {
    /**
     * The cache folder is named by the MD5 hex of "svga" and sits under the app's external files
     * directory. preLoadSvga creates it when needed.
     */
    val cacheDir = File(ChatApplication.getInstance().getExternalFilesDir(null), "svga".md5())

    fun String.md5(): String {
        val instance = MessageDigest.getInstance("MD5")
        instance.update(this.toByteArray(Charset.forName("UTF-8")))
        var result = ""
        // Each digest byte becomes two lowercase hex digits, since %02x prints a negative Byte as
        // its unsigned value. Every hash is therefore 32 characters long.
        for (b in instance.digest()) {
            result += String.format("%02x", b)
        }
        return result
    }

    fun loadSvga(url: String, callback: SVGAParser.ParseCompletion) {
        val cacheFile = File(cacheDir, url.md5())
        // A cache hit needs an existing regular file larger than 10 bytes; anything smaller takes
        // the network path.
        if (cacheFile.exists() && cacheFile.isFile && cacheFile.length() > 10) {
            Log.i("=== download ===", "load svga from cache - $cacheFile")
            SVGAParser(
                ChatApplication.getInstance()
            ).decodeFromInputStream(
                cacheFile.inputStream(), cacheFile.absolutePath, callback, true
            )
        } else {
            Log.i("=== download ===", "load svga from url - $url")
            SVGAParser(ChatApplication.getInstance()).decodeFromURL(URL(url), callback)
            // On a cache miss the network decode and the cache download both fetch the same URL.
            if (url.isNotEmpty()) preLoadSvga(url)
        }
    }

    fun load(url: String, callback: SVGAParser.ParseCompletion) = loadSvga(url, callback)

    fun preLoadSvga(url: String) {
        var fileName: String? = url.md5()
        Log.i("=== download ===", "download - $url")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val uri = Uri.fromFile(cacheDir)
        val filenameFromResponse: Boolean?
        if (fileName.isNullOrEmpty()) {
            filenameFromResponse = true
            if (!Util.isUriFileScheme(uri)) {
                throw IllegalArgumentException("Uri isn't file scheme we can't let filename from response")
            }
            fileName = null
        } else {
            filenameFromResponse = null
        }
        // The task writes into cacheDir under fileName, the URL's MD5, which is the file loadSvga
        // checks for.
        val task = DownloadTask(url, uri, 0, 4096, 16384, 65536, 2000, true, 300, null, fileName, true,
            false, filenameFromResponse, null, null)
        // Enqueue the task on the download dispatcher, reporting to DownloadListener
        task.enqueue(DownloadListener())
    }

    /**
     * Null or empty text yields the default; any other text goes through toString.
     */
    fun CharSequence?.nullToDefault(default: String) = if (this.isNullOrEmpty()) default else this.toString()

    @JvmStatic
    fun nullToDefault(value: String?, default: String): String = value.nullToDefault(default)

    @JvmStatic
    fun showToast(sequence: CharSequence?) {
        // Null text, empty text and any text containing "Job" produce no toast.
        if (sequence != null && !sequence.contains("Job") && sequence.isNotEmpty()) {
            val toast = Toast.makeText(ChatApplication.getInstance(), "", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setText(sequence.toString())
            toast.show()
        }
    }

}
