package app.home.events

import androidx.lifecycle.Observer
import app.dialog2.MultiLineDialog
import com.almefen.chat.wowed.android.home.model.AppVersionModel
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class AppVersionObserver<T>(
    val activity: HomeActivity
) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T) {
        val versionModel = it as AppVersionModel
        /** 版本号存在且高于当前版本 */
        val isNewVersion = versionModel.versionNo.isNotEmpty() && run {
            val versionNames = ArrayList(
                versionModel.versionNo.split(".")
            )
            val currentVersionNames = ArrayList(
                "1.3.1.2".split(".")
            )
            val count =
                0.coerceAtLeast(versionNames.size.coerceAtLeast(currentVersionNames.size))
            // Pads the shorter list with "0" parts so both lists have the same length, e.g.
            // "1.3.2" becomes 1,3,2,0 against 1,3,1,2.
            for (i in 1..count) {
                if (versionNames.size < i) {
                    versionNames.add("0")
                }
                if (currentVersionNames.size < i) {
                    currentVersionNames.add("0")
                }
            }
            var isNewerVersion = false
            for (i in 0 until versionNames.size) {
                val newPart = versionNames[i].toIntOrNull()
                val currentPart = currentVersionNames[i].toIntOrNull()
                // numeric parts are compared as numbers, so that "10" ranks above "9"
                val result = if (newPart != null && currentPart != null) {
                    newPart.compareTo(currentPart)
                } else {
                    versionNames[i].compareTo(currentVersionNames[i])
                }
                // The first unequal part decides. For 1,3,2,0 the third part 2 > 1 marks it newer;
                // for 1,3,1,0 the last part 0 < 2 stops with false; equal versions run through
                // every part and stay false.
                if (result > 0) {
                    isNewerVersion = true
                    break
                } else if (result < 0) {
                    break
                }
            }
            isNewerVersion
        }

        if (isNewVersion) {
            val dialog = MultiLineDialog(activity)
            dialog.onSelect = AppStoreRateHandler(this)
            dialog.onCancel = SkipUpdateAction(this)
            val mode = versionModel.upgradeType
            val content = versionModel.upgradeLog
            dialog.mode = mode
            dialog.content = content
            dialog.show()
        } else {
            HomeActivity.requestDailySignIn(activity)
        }
    }
}
