package billing

import app.api.ApiException
import com.almefen.chat.wowed.android.common.util.showToast

internal class ConsumeOrderHandler(private val viewModel: GPViewModel) :
    (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        showToast(it.message)
        // The flag is cleared on failure too, as after a restore.
        viewModel.isPurchaseRecorded = false
    }
}
