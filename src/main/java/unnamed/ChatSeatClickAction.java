/*
 * Two-argument callback from a ChatSeatView in ChatHouseActivity that asks the view model to move
 * the user on or off the seat whose id the view holds. Kind 0 requests upMic only when the current
 * user's state is 0, and otherwise shows the no_speak_tip toast. Kind 1 always requests underMic,
 * and other kinds throw. Both kinds return Unit.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.almefen.chat.wowed.android.R;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;
import com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView;
import com.almefen.chat.wowed.android.login.model.UserModel;

public final class ChatSeatClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object activity;
    public final Object seatView;

    public ChatSeatClickAction(int kind, Object activity, Object seatView) {
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.seatView = seatView;
    }

    @Override
    public final Object invoke(Object index, Object name) {
        int i = this.kind;
        if (i == 0) {
            ((Number) index).intValue();
            UserModel mUserModel = ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).getMUserModel();
            // A missing user model gives a null state, which is treated like any non-zero state
            // and shows the toast.
            Integer userState = mUserModel != null ? mUserModel.getUserState() : null;
            // Only a user in state 0 may take a seat.
            if (userState == null || userState.intValue() != 0) {
                ToastUtils.showShort(((ChatHouseActivity) this.activity).getString(R.string.no_speak_tip));
            } else {
                ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).upMic(((ChatSeatView) this.seatView).getSeatId());
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            ((Number) index).intValue();
            // Leaving a seat has no state check.
            ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).underMic(((ChatSeatView) this.seatView).getSeatId());
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
