package app.util2

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** The status bar height of an activity's window, read when made. */
class StatusBarHeightHelper(activity: Activity) {
    val height: Int = ImmersionBar.getStatusBarHeight(activity)
}
