/*
 * Routes every click in the create-chat-room dialog through one listener, keyed by mode. Mode 0
 * runs the onDismiss action, and modes 1 to 6 select room types 0 to 5. Mode 7 logs a back-button
 * event in one dialog mode and then closes. Mode 8 passes the typed name, the cover and the chosen
 * tag id to onConfirm and closes. Other modes throw a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import app.chat.room.ui.CreateChatDialog;

import java.util.HashMap;

public final class CreateChatRoomClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 does not dismiss the dialog itself; it only runs onDismiss when one is
                // set.
                kotlin.jvm.functions.Function0<kotlin.Unit> action = ((CreateChatDialog) this.owner).onDismiss;
                if (action != null) {
                    kotlin.Unit result = action.invoke();
                }

                return;
            case 1:
                ((CreateChatDialog) this.owner).updateTypeSelection(0);
                return;
            case 2:
                ((CreateChatDialog) this.owner).updateTypeSelection(1);
                return;
            case 3:
                ((CreateChatDialog) this.owner).updateTypeSelection(2);
                return;
            case 4:
                ((CreateChatDialog) this.owner).updateTypeSelection(3);
                return;
            case 5:
                ((CreateChatDialog) this.owner).updateTypeSelection(4);
                return;
            case 6:
                ((CreateChatDialog) this.owner).updateTypeSelection(5);
                return;
            case 7:
                // The event is sent only when the dialog's own mode is 1. In any other dialog mode
                // the back button just closes.
                if (((CreateChatDialog) this.owner).mode == 1) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("create_chatroom_event", "eventId");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("action", "action");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("click_back_btn", "value");
                    // The same event goes to both analytics agents. Any exception is swallowed, so
                    // a failure in MobclickAgent skips TCAgent, but the dialog still closes.
                    try {
                        HashMap hashMap = new HashMap();
                        hashMap.put("action", "click_back_btn");
                        MobclickAgent.onEvent(ChatApplication.getInstance(), "create_chatroom_event", hashMap);
                        TCAgent.onEvent(ChatApplication.getInstance(), "create_chatroom_event", "click_back_btn", hashMap);
                    } catch (Exception ignored) {
                    }
                }

                ((CreateChatDialog) this.owner).dismiss();
                return;
            case 8:
                kotlin.jvm.functions.Function3 onConfirm = ((CreateChatDialog) this.owner).onConfirm;
                if (onConfirm != null) {
                    EditText editText = ((CreateChatDialog) this.owner).getBinding().inputText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "mBinding.chatName");
                    String name = editText.getText().toString();
                    CreateChatDialog current = (CreateChatDialog) this.owner;
                    // The tag id comes from getTags() at index getSelectedType(), so the selected
                    // type doubles as a list index. With type 2 selected, the id of the third tag
                    // is sent.
                    kotlin.Unit result = (kotlin.Unit) onConfirm.invoke(name, current.cover, current.getTags().get(current.getSelectedType()).getId());
                }

                ((CreateChatDialog) this.owner).dismiss();
                return;
            default:
                throw null;
        }
    }

    public CreateChatRoomClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
