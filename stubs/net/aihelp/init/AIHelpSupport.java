// Stand-in for the AIHelp customer-support SDK (net.aihelp), a support service that cannot be had
// here: the served 4.2.6 cannot start without AIHelp's servers. init keeps the app's context and
// reports ready; updateUserInfo/resetUserInfo keep or drop the user; showConversation opens
// ConversationActivity, a plain screen showing the welcome message and that user. Nothing is sent.
package net.aihelp.init;

import android.content.Context;
import android.content.Intent;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.ui.ConversationActivity;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public final class AIHelpSupport {
    private static Context context;
    private static OnAIHelpInitializedCallback initializedCallback;
    private static UserConfig user;

    private AIHelpSupport() {
    }

    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        initializedCallback = callback;
    }

    public static void init(Context context, String appKey, String domain, String appId) {
        AIHelpSupport.context = context.getApplicationContext();
        if (initializedCallback != null) initializedCallback.onAIHelpInitialized();
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
    }

    public static void resetUserInfo() {
        user = null;
    }

    public static void showConversation(ConversationConfig config) {
        if (context == null) return;
        Intent intent = new Intent(context, ConversationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ConversationActivity.WELCOME, config.getWelcomeMessage());
        if (user != null) {
            intent.putExtra(ConversationActivity.USER_ID, user.getUserId()).putExtra(ConversationActivity.USER_NAME, user.getUserName());
        }
        context.startActivity(intent);
    }
}
