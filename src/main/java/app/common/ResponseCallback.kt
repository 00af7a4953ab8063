package app.common

import app.api.ExceptionHandler
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.model.ResponseModel
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The continuation resumes only with a non-null body. Every failure instead sends an IOException
 * to the ExceptionHandler in its context, if there is one.
 */
class ResponseCallback(val continuation: Continuation<ResponseModel>) :
    j3.f<Any> {
    override fun a(call: j3.d<Any>, t: Throwable) {
        // The cause t is dropped and replaced with the localized network error text.
        continuation.context[ExceptionHandler] ?.handleException(IOException(ChatApplication.getInstance().getString(R.string.network_error)))
    }

    override fun b(call: j3.d<Any>, response: j3.a0<Any>) {
        if (response.a()) {
            if (response.b != null) {
                // The cast throws if the body is not a ResponseModel.
                continuation.resumeWith(Result.success(response.b as ResponseModel))
            } else {
                continuation.context[ExceptionHandler] ?.handleException(IOException(response.a.d))
            }
        } else {
            continuation.context[ExceptionHandler] ?.handleException(IOException(response.a.d))
        }
    }

}
