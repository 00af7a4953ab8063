/*
 * Bridges a Luban compression listener to two lambdas. The compressed file goes to successCallback
 * and an error's possibly null message to errorCallback.
 */
package app.common

import java.io.File

class FileCallback(val successCallback: (File) -> Unit, val errorCallback: (String?) -> Unit) :
    top.zibin.luban.OnCompressListener {
    override fun onError(e: Throwable?) {
        errorCallback(e?.message)
    }

    override fun onSuccess(file: File) {
        successCallback(file)
    }

    override fun onStart() {

    }

}
