package app.util

import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils

/**
 * Resource look-ups the tab adapters make without a context at hand: a colour by its resource id,
 * and a length in dp as pixels at the screen's density.
 */
object ResourceUtils {
    fun color(@ColorRes id: Int): Int = ColorUtils.getColor(id)

    fun dp(value: Float): Float = value * Utils.getApp().resources.displayMetrics.density
}
