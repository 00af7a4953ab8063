package app.util.log

import com.blankj.utilcode.util.ScreenUtils

/**
 * Screen sizes the home lists lay out by: the width, the height of a full-width user card (the
 * screen width, a square card) and the status bar height HomeActivity stores at start-up.
 */
object ScreenMetrics {
    var statusBarHeight = 0

    val screenWidth: Int get() = ScreenUtils.getScreenWidth()

    val itemHeight: Float get() = screenWidth.toFloat()
}
