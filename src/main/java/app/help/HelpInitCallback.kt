/*
 * Receives the help center's initialization notice and takes no action on it.
 */
package app.help

import net.aihelp.ui.listener.OnAIHelpInitializedCallback

/**
 * 帮助中心初始化回调
 */
object HelpInitCallback : OnAIHelpInitializedCallback {
    override fun onAIHelpInitialized() {

    }
}
