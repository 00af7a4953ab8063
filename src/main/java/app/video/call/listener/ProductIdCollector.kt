package app.video.call.listener

import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel
import app.lifecycle.scope.r

/**
 * Collects product ids in input order, keeping duplicates.
 */
internal object ProductIdCollector : r<List<TopUpDiamondModel>> {
    override fun a(t: List<TopUpDiamondModel>) {
        arrayListOf<String>().apply {
            t.forEach { add(it.productId) }
        }
    }
}
