/*
 * OkDownload listener that only logs when a task ends, using the same "=== download ===" tag as
 * SvgaLoader. Every connection, fetch and breakpoint callback is left empty.
 */
package app.download

import android.util.Log
import com.liulishuo.okdownload.DownloadTask as c
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

class DownloadListener : com.liulishuo.okdownload.DownloadListener {
    /**
     * Runs for every end cause, including errors and cancellation, but logs neither the cause nor
     * the exception. The name logged is the file name without its extension, or null when the task
     * has no file; for SvgaLoader downloads that name is the URL's MD5.
     */
    override fun taskEnd(task: c, cause: EndCause, exception: Exception?) {
        Log.i("=== download ===", "taskEnd - ${task.file?.nameWithoutExtension} ")
    }

    override fun taskStart(task: c) {

    }

    override fun fetchStart(task: c, blockIndex: Int, bytes: Long) {

    }

    override fun fetchProgress(task: c, blockIndex: Int, bytes: Long) {

    }

    override fun downloadFromBreakpoint(task: c, info: BreakpointInfo) {

    }

    override fun connectTrialStart(task: c, requestHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun fetchEnd(task: c, blockIndex: Int, bytes: Long) {

    }

    override fun downloadFromBeginning(task: c, info: BreakpointInfo, cause: ResumeFailedCause) {

    }

    override fun connectEnd(task: c, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun connectTrialEnd(task: c, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun connectStart(task: c, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {

    }

}
