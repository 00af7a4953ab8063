// Stand-in for AIHelp's conversation kinds (see net.aihelp.init.AIHelpSupport): the bot or a person.
package net.aihelp.config.enums;

public enum ConversationIntent {
    BOT_SUPPORT,
    HUMAN_SUPPORT
}
