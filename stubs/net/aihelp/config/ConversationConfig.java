// Stand-in for AIHelp's conversation options (see net.aihelp.init.AIHelpSupport): what the
// conversation screen opens with.
package net.aihelp.config;

import net.aihelp.config.enums.ConversationIntent;

public final class ConversationConfig {
    private final ConversationIntent conversationIntent;
    private final boolean alwaysShowHumanSupportButtonInBotPage;
    private final String welcomeMessage;

    private ConversationConfig(Builder b) {
        conversationIntent = b.conversationIntent;
        alwaysShowHumanSupportButtonInBotPage = b.alwaysShowHumanSupportButtonInBotPage;
        welcomeMessage = b.welcomeMessage;
    }

    public ConversationIntent getConversationIntent() {
        return conversationIntent;
    }

    public boolean isAlwaysShowHumanSupportButtonInBotPage() {
        return alwaysShowHumanSupportButtonInBotPage;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public static final class Builder {
        private ConversationIntent conversationIntent = ConversationIntent.BOT_SUPPORT;
        private boolean alwaysShowHumanSupportButtonInBotPage;
        private String welcomeMessage;

        public Builder setConversationIntent(ConversationIntent intent) {
            conversationIntent = intent;
            return this;
        }

        public Builder setAlwaysShowHumanSupportButtonInBotPage(boolean show) {
            alwaysShowHumanSupportButtonInBotPage = show;
            return this;
        }

        public Builder setWelcomeMessage(String message) {
            welcomeMessage = message;
            return this;
        }

        public ConversationConfig build() {
            return new ConversationConfig(this);
        }
    }
}
