/*
 * Builds a list of the product ids in a posted top-up list, keeping the list order.
 */
package app.video.call.listener

import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import androidx.lifecycle.Observer

internal object ProductIdCollector : Observer<List<TopUpDiamondModel>> {
    override fun onChanged(t: List<TopUpDiamondModel>) {
        arrayListOf<String>().apply {
            t.forEach { add(it.productId) }
        }
    }
}
