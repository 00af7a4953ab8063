/*
 * Zero-argument callbacks for the chat room activity, selected by an integer code. Code 0 shows
 * the photo chooser dialog and code 1 clears the chat record. Code 2 logs a back-button analytics
 * event, then resets the message board background to the image for the current room theme. Each
 * branch returns Unit; unknown codes throw a NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo;
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity;

import app.util2.CommonUtilsKt;
import app.util.AppConfig;

import java.util.HashMap;
import java.util.List;

public final class ChatHouseAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int action;
    public final Object activity;

    public ChatHouseAction(int i, Object obj) {
        super(0);
        this.action = i;
        this.activity = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.action;
        String str = null;
        if (i == 0) {
            Dialog photoChooseDialog = ((ChatHouseActivity) this.activity).photoChooseDialog;
            // A null dialog throws UninitializedPropertyAccessException rather than doing nothing.
            if (photoChooseDialog != null) {
                photoChooseDialog.show();
                return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPhotoChooseDialog");
            throw null;
        } else if (i == 1) {
            ((ChatHouseActivity) this.activity).cleanChatRecord(false);
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            // Analytics failures are swallowed so they cannot stop the background update that
            // follows.
            try {
                HashMap hashMap = new HashMap();
                hashMap.put("room_theme", "click_back_btn");
                MobclickAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", hashMap);
                TCAgent.onEvent(ChatApplication.getInstance(), "chatroom_event", "click_back_btn", hashMap);
            } catch (Exception unused) {
            }
            ViewGroup viewGroup = ((ChatHouseActivity) this.activity).getBinding().messageBoard;
            List<Integer> list = AppConfig.imageResIds;
            ChatRoomInfo roomInfo = (ChatRoomInfo) ChatHouseActivity.getViewModel((ChatHouseActivity) this.activity).getRoomInfo().getValue();
            if (roomInfo != null) {
                str = roomInfo.getRoomTheme();
            }
            // The theme string is converted to an int, with 1 as the fallback, and shifted to a
            // zero-based index into AppConfig.imageResIds. Theme "3" selects element 2, and
            // missing room info or theme selects element 0. Themes below 1 or beyond the list size
            // throw IndexOutOfBoundsException.
            viewGroup.setBackgroundResource(((Number) list.get(CommonUtilsKt.toIntOrDefault(str, 1) - 1)).intValue());
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
