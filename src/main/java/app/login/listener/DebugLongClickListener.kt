/*
 * Handles a long press on the login screen, which may open a server selection dialog.
 */
package app.login.listener

import android.text.TextUtils
import android.view.View
import app.ui.dialog2.ServerSelectDialog
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity

class DebugLongClickListener(private val activity: LoginHomeActivity) : View.OnLongClickListener {

  override fun onLongClick(v: View?): Boolean {
    // The dialog is only shown outside release builds
    if (!TextUtils.equals("release", "release")) {
      ServerSelectDialog(activity).show()
    }
    // Returning true consumes the long press, so no click follows it.
    return true
  }
}
