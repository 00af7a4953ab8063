package app.chat.util

import app.api.ApiException
import app.common.SvgaLoader

/**
 * Shows the message of the given error as a toast.
 */
object ErrorToastHandler : (ApiException) -> Unit {
    override fun invoke(ae: ApiException) {
        // The message shown is whatever the exception carries.
        SvgaLoader.showToast(ae.message)
    }
}
