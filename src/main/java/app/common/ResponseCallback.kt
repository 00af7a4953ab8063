package app.common

import app.api.ExceptionHandler
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.model.ResponseModel
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The continuation resumes with a non-null body. Every failure sends an IOException to the
 * ExceptionHandler in its context, if there is one, and resumes the continuation with it.
 */
class ResponseCallback(val continuation: Continuation<ResponseModel<*>>) :
    retrofit2.Callback<Any> {
    override fun onFailure(call: retrofit2.Call<Any>, t: Throwable) {
        // The cause t is dropped and replaced with the localized network error text.
        fail(IOException(ChatApplication.getInstance().getString(R.string.network_error)))
    }

    override fun onResponse(call: retrofit2.Call<Any>, response: retrofit2.Response<Any>) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                // The cast throws if the body is not a ResponseModel.
                continuation.resumeWith(Result.success(response.body() as ResponseModel<*>))
            } else {
                fail(IOException(response.message()))
            }
        } else {
            fail(IOException(response.message()))
        }
    }

    private fun fail(error: IOException) {
        continuation.context[ExceptionHandler] ?.handleException(error)
        continuation.resumeWith(Result.failure(error))
    }
}
