/*
 * Opens the help conversation from the tapped view's context.
 */
package app.login.listener

import android.view.View
import app.util2.showAiHelpConversation

object HelpClickListener : View.OnClickListener {

  override fun onClick(v: View) {
    v.context.showAiHelpConversation()
  }
}
