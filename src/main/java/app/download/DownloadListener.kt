package app.download

import android.util.Log
import e.p.a.c

/**
 * Only b does anything; it logs the task's file name without extension. Every other callback is
 * empty.
 */
class DownloadListener : e.p.a.a {
    override fun b(task: c, cause: e.p.a.g.f.a, exception: Exception?) {
        // If h() returns null, the safe call makes the name print as null instead of throwing.
        Log.i("=== download ===", "taskEnd - ${task.h()?.nameWithoutExtension} ")
    }

    override fun a(task: c) {

    }

    override fun c(task: c, blockIndex: Int, bytes: Long) {

    }

    override fun d(task: c, blockIndex: Int, bytes: Long) {

    }

    override fun e(task: c, info: e.p.a.g.e.c) {

    }

    override fun f(task: c, requestHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun g(task: c, blockIndex: Int, bytes: Long) {

    }

    override fun h(task: c, info: e.p.a.g.e.c, cause: e.p.a.g.f.b) {

    }

    override fun i(task: c, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun j(task: c, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun k(task: c, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {

    }

}
