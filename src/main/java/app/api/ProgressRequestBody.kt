/*
 * Wraps a file as a multipart/form-data body and reports upload percentage as it is written. The
 * delegate built in init supplies length and type; writeTo passes its bytes through a forwarding
 * sink that adds each chunk to bytesWritten and calls onProgress before forwarding it.
 */
package app.api

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class ProgressRequestBody(file: File, private val onProgress: (Int) -> Unit) : RequestBody() {

    private var countingSink: ForwardingSink? = null
    private var bytesWritten = 0L
    private var delegate: RequestBody

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        // Reset so a repeated write counts from zero again.
        bytesWritten = 0L
        val countingSink = object: ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                bytesWritten += byteCount
                // Percentage of the body written so far
                val progress = ((bytesWritten / contentLength.toFloat()) * 100)
                onProgress(progress.toInt())
                super.write(source, byteCount)
            }
        }.apply { countingSink = this }
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Flushing pushes the last buffered bytes through the counting sink.
        bufferedSink.flush()
    }

    init {
        delegate = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    }
}
