/*
 * Click handler for buttons of a ChatHouseMenuDialog that passes a fixed code to the dialog's
 * callback and then dismisses the dialog. Kind 0 sends 21, kind 1 sends 23 and kind 2 sends 22,
 * and other kinds throw. Kinds 0 and 1 first log a "chatroom_event" to both MobclickAgent and
 * TCAgent.
 */
package unnamed;

import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;

import java.util.HashMap;

import app.chat.room.ui.ChatHouseMenuDialog;

public final class ChatExitDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    public ChatExitDialogClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HashMap hashMap;
        int i = this.kind;
        if (i == 0) {
            // Any exception from the analytics calls is swallowed, so the callback and dismiss
            // still run; the same one-entry "action" map goes to both services.
            try {
                hashMap = new HashMap();
                hashMap.put("action", "click_exit_btn");
                MobclickAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", hashMap);
                TCAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", "click_exit_btn", hashMap);
            } catch (Exception unused) {
            }
            // A null callback is skipped and the dialog is still dismissed; when present, the
            // callback runs before dismiss().
            kotlin.jvm.functions.Function1 lVar = ((ChatHouseMenuDialog) this.dialog).callback;
            if (lVar != null) {
                lVar.invoke(21);
            }
            ((ChatHouseMenuDialog) this.dialog).dismiss();
        } else if (i == 1) {
            try {
                hashMap = new HashMap();
                hashMap.put("action", "click_keep_btn");
                MobclickAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", hashMap);
                TCAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", "click_keep_btn", hashMap);
            } catch (Exception unused2) {
            }
            kotlin.jvm.functions.Function1 lVar2 = ((ChatHouseMenuDialog) this.dialog).callback;
            if (lVar2 != null) {
                lVar2.invoke(23);
            }
            ((ChatHouseMenuDialog) this.dialog).dismiss();
        } else if (i == 2) {
            // Kind 2 sends code 22 with no analytics event.
            kotlin.jvm.functions.Function1 lVar3 = ((ChatHouseMenuDialog) this.dialog).callback;
            if (lVar3 != null) {
                lVar3.invoke(22);
            }
            ((ChatHouseMenuDialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
