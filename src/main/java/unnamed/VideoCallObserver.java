/*
 * Observes Boolean LiveData for the video call screen and reacts by action code. Code 0 finishes
 * on false and initializes the RTC engine otherwise. Code 1 starts the call and sends an Adjust
 * event on true, and code 2 finishes on true. Code 3, on true, reveals a follow prompt when the
 * peer is not yet followed. Values are compared with Intrinsics.areEqual, so null matches neither
 * TRUE nor FALSE.
 */
package unnamed;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.almefen.chat.wowed.android.chat.model.ChatRelation;
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity;

import app.video.call.listener.DelayedSlideAnimation;

import java.util.Objects;

public final class VideoCallObserver implements androidx.lifecycle.Observer<Boolean> {
    public final int action;
    public final Object activity;

    public VideoCallObserver(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    @Override
    public final void onChanged(Boolean t) {
        int i = this.action;
        if (i == 0) {
            // Only an explicit FALSE closes the screen; TRUE and null both go on to initRtcEngine.
            if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) t, Boolean.FALSE)) {
                ((VideoCallActivity) this.activity).finish();
            } else {
                ((VideoCallActivity) this.activity).initRtcEngine();
            }
        } else if (i == 1) {
            if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
                ((VideoCallActivity) this.activity).startVideoCall();
                Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
            }
        } else if (i == 2) {
            if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
                ((VideoCallActivity) this.activity).finish();
            }
        } else if (i == 3) {
            if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
                ChatRelation relation = (ChatRelation) VideoCallActivity.getViewModel((VideoCallActivity) this.activity).getChatRelation().getValue();
                // A missing relation value also skips the prompt, so the relation must be loaded
                // before this value arrives.
                if (relation != null && !relation.getFollowed()) {
                    VideoCallActivity videoCallActivity = (VideoCallActivity) this.activity;
                    View followingContainer = VideoCallActivity.getBinding(videoCallActivity).rowFive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(followingContainer, "mBinding.rowFive");
                    Objects.requireNonNull(videoCallActivity);
                    // The container is made INVISIBLE (4), which keeps its layout space. A
                    // DelayedSlideAnimation carrying the view and 5000L is then posted to run from
                    // the view's message queue.
                    followingContainer.setVisibility(4);
                    followingContainer.post(new DelayedSlideAnimation(followingContainer, 5000L));
                }
            }
        } else {
            throw null;
        }
    }
}
