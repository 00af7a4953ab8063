/*
 * LiveData observer for ChatHouseActivity; its kind picks how a change updates the room screen,
 * and no kind reads the observed value. Kind 0 resets the user-card dialog and shows a toast. Kind
 * 1 recomputes the mic index and game-icon visibility from the view model's room info, micState
 * and sessionActive. Kinds 2 to 4 end the loading state; kind 3 also closes the room-info dialog,
 * and kind 4 sets the room game status to 3 and closes the gift dialog.
 */
package unnamed;

import android.app.Dialog;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;

import app.dialog.ReportDialog;
import app.util2.CommonUtilsKt;

public final class ChatHouseGameObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object activity;

    public ChatHouseGameObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i == 0) {
            // userCardDialog may be null, and the toast is shown either way.
            ReportDialog chatHouseUserCardDialog = ((ChatHouseActivity) this.activity).userCardDialog;
            if (chatHouseUserCardDialog != null) {
                chatHouseUserCardDialog.reset();
            }
            ToastUtils.showShort(R.string.user_invite_room_game);
        } else if (i == 1) {
            // The current room info is read from the view model, and nothing changes while it is
            // null.
            ChatRoomInfo info = (ChatRoomInfo) ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).getRoomInfo().getValue();
            if (info != null) {
                ChatHouseActivity chatHouseActivity = (ChatHouseActivity) this.activity;
                // With micState 0 the mic index becomes 0, and the game icon is hidden only when
                // no session is active and the status is 1; otherwise the icon is shown. Example:
                // sessionActive false with status 2 opens the room-info dialog, then shows the
                // icon; sessionActive true shows the icon for any status.
                if (chatHouseActivity.micState == 0) {
                    chatHouseActivity.getBinding().setMicIndex(0);
                    if (!((ChatHouseActivity) this.activity).sessionActive && info.getRoomGameStatus() == 1) {
                        ImageView imageView = ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).chatGame;
                        CommonUtilsKt.setVisible(imageView, false);
                    } else {
                        if (!((ChatHouseActivity) this.activity).sessionActive && info.getRoomGameStatus() == 2) {
                            ChatHouseActivity.showRoomInfoDialog((ChatHouseActivity) this.activity);
                        }
                        ImageView imageView2 = ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).chatGame;
                        CommonUtilsKt.setVisible(imageView2, true);
                    }
                } else {
                    // Any other micState takes the mic index from the user's game state and always
                    // hides the game icon.
                    chatHouseActivity.getBinding().setMicIndex(info.getUserGameState());
                    ImageView imageView3 = ChatHouseActivity.getBinding((ChatHouseActivity) this.activity).chatGame;
                    CommonUtilsKt.setVisible(imageView3, false);
                }
            }
        } else if (i == 2) {
            ((ChatHouseActivity) this.activity).dismissLoading();
        } else if (i == 3) {
            ((ChatHouseActivity) this.activity).dismissLoading();
            Dialog dialog = ((ChatHouseActivity) this.activity).roomInfoDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (i == 4) {
            ((ChatHouseActivity) this.activity).dismissLoading();
            // Status 3 is written into the current room-info object in place with no setValue, so
            // this change does not notify observers of roomInfo.
            ChatRoomInfo info2 = (ChatRoomInfo) ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).getRoomInfo().getValue();
            if (info2 != null) {
                info2.setRoomGameStatus(3);
            }
            Dialog dialog2 = ((ChatHouseActivity) this.activity).giftDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        } else {
            throw null;
        }
    }
}
