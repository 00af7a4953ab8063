/*
 * Shows the label list that matches the badge's current rank. Ranks start at 1, so rank 1 selects
 * the array's first entry.
 */
package app.video.call.listener

import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity
import androidx.lifecycle.Observer

internal class CallRankLabelsObserver(
    private val activity: CallRankActivity
) : Observer<Array<ArrayList<String>>> {
    override fun onChanged(t: Array<ArrayList<String>>) {
        activity.binding.rankLabel.setLabels(t[activity.binding.rankBadge.getMRank() - 1])
    }
}
