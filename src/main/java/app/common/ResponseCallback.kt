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
class ResponseCallback(val continuation: Continuation<ResponseModel<*>>) :
    retrofit2.Callback<Any> {
    override fun onFailure(call: retrofit2.Call<Any>, t: Throwable) {
        // The cause t is dropped and replaced with the localized network error text.
        continuation.context[ExceptionHandler] ?.handleException(IOException(ChatApplication.getInstance().getString(R.string.network_error)))
    }

    override fun onResponse(call: retrofit2.Call<Any>, response: retrofit2.Response<Any>) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                // The cast throws if the body is not a ResponseModel.
                continuation.resumeWith(Result.success(response.body() as ResponseModel<*>))
            } else {
                continuation.context[ExceptionHandler] ?.handleException(IOException(response.message()))
            }
        } else {
            continuation.context[ExceptionHandler] ?.handleException(IOException(response.message()))
        }
    }

}
