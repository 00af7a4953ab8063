/*
 * Handles three clicks on the call rating screen, with mode choosing the action. Mode 0 follows
 * the other party of the call, mode 1 closes the screen and mode 2 submits the rating. Each branch
 * casts the stored object to CallRankActivity, so the listener must be built with that type.
 */
package unnamed;

import android.view.View;

import app.ui.binding.VideoCallerBinding;
import com.almefen.chat.wowed.android.video.model.VideoCallerModel;
import com.almefen.chat.wowed.android.video.view.activity.CallRankActivity;
import com.almefen.chat.wowed.android.video.viewmodel.CallRankViewModel;

public final class CallRankClickListener implements View.OnClickListener {

    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode == 2) {
                    CallRankViewModel viewModel = CallRankActivity.getViewModel((CallRankActivity) this.activity);
                    CallRankActivity callRankActivity = (CallRankActivity) this.activity;
                    // Sends the chat number, the badge rank and the selected labels joined with
                    // commas. For the labels A and B the third argument is "A,B".
                    viewModel.submitRank(callRankActivity.getChatNumber(), CallRankActivity.getBinding(callRankActivity).rankBadge.getMRank(), String.join(",", CallRankActivity.getBinding((CallRankActivity) this.activity).rankLabel.getSelectedLabels()));
                    return;
                }
                throw null;
            }

            ((CallRankActivity) this.activity).finish();
            return;
        }
        CallRankViewModel viewModel2 = CallRankActivity.getViewModel((CallRankActivity) this.activity);
        VideoCallerModel videoCallerModel = ((CallRankActivity) this.activity).getCounterpart();
        // With no counterpart the id is null, and String.valueOf turns it into the text "null",
        // which is what following receives.
        viewModel2.following(String.valueOf(videoCallerModel != null ? videoCallerModel.getUserId() : null));
    }

    public CallRankClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
