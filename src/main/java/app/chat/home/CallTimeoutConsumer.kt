/*
 * Handles each tick count from an Rx timer on the discover screen. Once the user has diamonds, the
 * timer is stopped. When the count equals the fragment's guide interval, the first room opens in
 * StrangeCallsActivity.
 */
package app.chat.home

import android.content.Intent
import com.almefen.chat.wowed.android.home.view.activity.StrangeCallsActivity

class CallTimeoutConsumer(
    private val fragment: DiscoverFragment
) : io.reactivex.functions.Consumer<Long> {

    override fun accept(count: Long?) {
        fragment.apply {
            viewModel.mUserModel?.run {
                // A positive diamond balance ends the timer, whatever the tick count.
                if (diamonds > 0) {
                    playTimer?.dispose();playTimer =null
                }
            }
            if (count == guideIntervalSeconds) {
                getFirstRoom()?.let {
                    startActivityForResult(
                        Intent(
                            context,
                            StrangeCallsActivity::class.java
                        ).apply {
                            putExtra("anchorInfo", it)
                        },
                        2457
                    )
                }
                // The timer is disposed even when getFirstRoom returns null and no activity
                // starts.
                playTimer?.dispose();playTimer=null
                // Later timers then compare against 300 seconds.
                guideIntervalSeconds = 5 * 60L
            }
        }

    }
}
