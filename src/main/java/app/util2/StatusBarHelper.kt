package app.util2

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** Status bar settings of one activity, applied on commit (ImmersionBar underneath). */
class StatusBarHelper private constructor(private val bar: ImmersionBar) {
    fun setStatusBarDark(dark: Boolean, alpha: Float) {
        bar.statusBarDarkFont(dark, alpha)
    }

    fun commit() {
        bar.init()
    }

    companion object {
        fun with(activity: Activity): StatusBarHelper = StatusBarHelper(ImmersionBar.with(activity))

        fun getStatusBarHeight(activity: Activity?): Int =
            if (activity == null) 0 else ImmersionBar.getStatusBarHeight(activity)
    }
}
