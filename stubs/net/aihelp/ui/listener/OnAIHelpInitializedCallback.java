// Stand-in for AIHelp's set-up callback (see net.aihelp.init.AIHelpSupport): told when init is done.
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
