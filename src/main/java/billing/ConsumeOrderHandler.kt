/*
 * Shows an ApiException's message as a toast and clears the view model's isPurchaseRecorded flag.
 */
package billing

import app.api.ApiException
import app.common.SvgaLoader

internal class ConsumeOrderHandler(private val viewModel: GPViewModel) :
    (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        SvgaLoader.showToast(it.message)
        viewModel.isPurchaseRecorded = false
    }
}
