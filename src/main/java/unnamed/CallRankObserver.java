/*
 * LiveData observer for the call-rank screen, with two kinds. Kind 0 finishes the activity only
 * when the value equals TRUE; false or null leaves the screen open. Kind 1 copies a boolean onto
 * the level icon's selected state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallRankObserver<T> implements Observer {
    public final Object activity;
    public final int kind;

    public CallRankObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void onChanged(Object bool) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean bool2 = (Boolean) bool;
                // A null value is ignored, so the icon keeps its previous selected state.
                if (bool2 != null) {
                    CallRankActivity.getBinding((CallRankActivity) this.activity).levelIcon.setSelected(bool2.booleanValue());
                    return;
                }
                return;
            }
            throw null;
        } else if (Intrinsics.areEqual((Boolean) bool, Boolean.TRUE)) {
            ((CallRankActivity) this.activity).finish();
        }
    }
}
