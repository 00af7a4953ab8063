/*
 * Handles clicks in the incoming call dialog: kind 0 accepts the call and kind 1 cancels it. With
 * no counterpart, both return at once without dismissing the dialog. Otherwise they call their
 * callback if it is set and then dismiss the dialog, and any other kind throws.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.video.model.VideoCallerModel;

import app.video.call.ui.CallConnectionDialog;

public final class VideoCallerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) throw null;
            CallConnectionDialog callConnectionDialog = (CallConnectionDialog)this.dialog;
            VideoCallerModel counterpart = callConnectionDialog.getCounterpart();
            if (counterpart == null) return;
            kotlin.jvm.functions.Function1<String, kotlin.Unit> onCancel = callConnectionDialog.getOnCancel();
            if (onCancel != null) {
                // Cancel passes only the counterpart's chat number, while accept passes the whole
                // VideoCallerModel.
                onCancel.invoke(counterpart.getChatNumber());
            }
            ((CallConnectionDialog)this.dialog).dismiss();
        } else {
            CallConnectionDialog callConnectionDialog = (CallConnectionDialog)this.dialog;
            VideoCallerModel videoCallerModel = callConnectionDialog.getCounterpart();
            if (videoCallerModel == null) return;
            kotlin.jvm.functions.Function1<VideoCallerModel, kotlin.Unit> onAccept = callConnectionDialog.getOnAccept();
            if (onAccept != null) {
                onAccept.invoke(videoCallerModel);
            }
            ((CallConnectionDialog)this.dialog).dismiss();
        }
    }

    public VideoCallerClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
