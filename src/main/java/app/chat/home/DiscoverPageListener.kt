/*
 * Reacts to swipes through discover cards. Each bound card logs and increments a click count,
 * stops any playing voice player and stops its SVGA animation. List requests go to the fragment's
 * view model, using its country code, page size and page.
 */
package app.chat.home

import androidx.recyclerview.widget.RecyclerView
import app.analytics.PaymentSource
import app.home.cardswipe.RecyclerItemCallback
import app.util2.trackEvent
import app.voice.player.PlayerHolder
import com.opensource.svgaplayer.SVGAImageView
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.AnchorRoomInfo

class DiscoverPageListener(
    private val fragment: DiscoverFragment
) : RecyclerItemCallback<AnchorRoomInfo> {

    override fun onItemBind(holder: RecyclerView.ViewHolder, item: AnchorRoomInfo, position: Int) {
        // The count is logged before the increment, so the first bind reports the starting value.
        trackEvent("click_discover_page", "slide", PaymentSource.clickCount.toString())
        PaymentSource.clickCount++
        PlayerHolder.player?.run {
            if (isPlaying) {
                stop()
            }
        }
        val svgaIv = holder.itemView?.findViewById<SVGAImageView>(R.id.svga_iv)
        svgaIv?.run {
            this.stopAnimation(clearsAfterStop)
        }

        fragment.apply {
            adapter?.let {
                // An empty adapter restarts paging at page 0 and marks the fragment as refreshing.
                if (it.items.size == 0) {
                    discoverPage = 0
                    refreshing = true
                    viewModel.requestDiscoverList(countryCode, pageSize, discoverPage)
                }
            }
        }
    }

    override fun onItemScrolled(holder: RecyclerView.ViewHolder, progress: Float, position: Int) {
    }

    /**
     * Requests the fragment's current discoverPage again; this listener does not advance it.
     */
    override fun onScrollIdle() {
        fragment.apply {
            viewModel.requestDiscoverList(countryCode, pageSize, discoverPage)
        }
    }

}
