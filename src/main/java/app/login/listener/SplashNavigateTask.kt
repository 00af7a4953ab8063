/*
 * Picks the splash screen's next screen from the stored has_login flag, home when true and login
 * otherwise, then finishes the splash activity.
 */
package app.login.listener

import android.content.Intent
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.view.activity.LoginHomeActivity
import com.almefen.chat.wowed.android.login.view.activity.SplashActivity

class SplashNavigateTask(private val owner: SplashActivity) : Runnable {

  override fun run() {
    val activity = owner
    // A missing MMKV instance or key gives a result that is not true, so the login screen opens.
    if (MMKV.defaultMMKV()?.decodeBool("has_login", false) == true) {
      activity.startActivity(Intent(activity, HomeActivity::class.java))
    } else {
      activity.startActivity(Intent(activity, LoginHomeActivity::class.java))
    }
    activity.finish()
  }
}
