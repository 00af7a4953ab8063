/*
 * Finishes an upload by calling the page function named in pendingInvoke: a fullPath of /a.jpg
 * with callback cb runs javascript:cb('/a.jpg'), while a null fullPath runs javascript:cb with no
 * argument.
 */
package h5.web.client

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.h5.view.activity.H5Activity
import com.almefen.chat.wowed.android.login.model.FilePathModel

class JsFileCallback<T>(private val activity: H5Activity) : Observer<T> {

    override fun onChanged(t: T) {
        val model = t as FilePathModel
        activity.dismissLoading()
        val invoke = activity.pendingInvoke
        activity.binding.webView.loadUrl(if (model.fullPath != null) "javascript:$invoke('${model.fullPath}')" else "javascript:$invoke")
    }
}
