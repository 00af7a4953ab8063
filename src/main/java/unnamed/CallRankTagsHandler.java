/*
 * No-argument callback for the call-rank screen. Kind 1 only refreshes the commit state. Kind 0
 * first shows the tag labels for the rank now chosen on the badge, then refreshes the commit state
 * the same way.
 */
package unnamed;

import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallRankTagsHandler extends Lambda<Unit> implements Function0<Unit> {
    public final Object activity;
    public final int kind;

    public CallRankTagsHandler(int i, Object obj) {
        super(0);
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                CallRankActivity.updateCommitState((CallRankActivity) this.activity);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ArrayList[] arrayListArr = (ArrayList[]) CallRankActivity.getViewModel((CallRankActivity) this.activity).getRankTags().getValue();
        // The tags are an array of lists, one per rank. Example: rank 3 shows arrayListArr[2]. If
        // no tags are loaded, the labels are left as they are but the commit state below is still
        // updated.
        if (arrayListArr != null) {
            // ranks start at 1, tag lists at index 0
            CallRankActivity.getBinding((CallRankActivity) this.activity).rankLabel
                    .setLabels(arrayListArr[CallRankActivity.getBinding((CallRankActivity) this.activity).rankBadge.getMRank() - 1]);
        }
        CallRankActivity.updateCommitState((CallRankActivity) this.activity);
        return Unit.INSTANCE;
    }
}
