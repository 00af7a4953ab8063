/*
 * Opens one of three message-area entrances, chosen by which shared instance is attached. Mode 0
 * logs a system-message click event and opens NotificationActivity. Mode 1 opens
 * StrangersMessageActivity. Mode 2 opens a bot support conversation through
 * showAiHelpConversation. Each mode takes its Context from the clicked view, so the listener keeps
 * no screen reference.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util2.CommonUtilsKt;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.message.view.activity.NotificationActivity;
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity;

import java.util.HashMap;

public final class MessageEntranceClickListener implements View.OnClickListener {

    /**
     * Shared instances, one per mode; since the listener holds only the mode, one instance can
     * serve any number of views. rechargeInstance is mode 2, which opens the bot support
     * conversation.
     */
    public static final MessageEntranceClickListener notificationInstance = new MessageEntranceClickListener(0);
    public static final MessageEntranceClickListener strangersInstance = new MessageEntranceClickListener(1);
    public static final MessageEntranceClickListener rechargeInstance = new MessageEntranceClickListener(2);

    public final int mode;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode == 2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    CommonUtilsKt.showAiHelpConversation(context, net.aihelp.config.enums.ConversationIntent.BOT_SUPPORT, null);
                    return;
                }
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
            Context context2 = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "it.context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
            context2.startActivity(new Intent(context2, StrangersMessageActivity.class));
            return;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("system_msg_event", "eventId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("action", "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("click_entrance_btn", "value");
        // The event goes to MobclickAgent and then TCAgent with the same id and map. Any exception
        // is swallowed, so the screen still opens, but a failure in the first call skips the
        // second.
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("action", "click_entrance_btn");
            MobclickAgent.onEvent(ChatApplication.getInstance(), "system_msg_event", hashMap);
            TCAgent.onEvent(ChatApplication.getInstance(), "system_msg_event", "click_entrance_btn", hashMap);
        } catch (Exception ignored) {
        }

        // These checks throw if the view or its context is null, so a screen is only started from
        // a real view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
        Context context3 = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "it.context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
        context3.startActivity(new Intent(context3, NotificationActivity.class));
    }

    public MessageEntranceClickListener(int mode) {
        this.mode = mode;
    }
}
