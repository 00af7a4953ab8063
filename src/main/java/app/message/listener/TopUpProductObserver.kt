package app.message.listener

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

/**
 * Keeps the goods list observed while the chat is open; the top-up dialog reads the list itself
 * when it opens.
 */
class TopUpProductObserver private constructor() : Observer<List<TopUpDiamondModel>> {
    override fun onChanged(value: List<TopUpDiamondModel>) {
    }

    companion object {
        @JvmField
        val instance = TopUpProductObserver()
    }
}
