// Stands for blankj utilcode statics that R8 merged into one class under the obfuscated name the
// code calls (x2.x.s). Each hands on to the served library: v = SizeUtils.dp2px,
// I/H = ScreenUtils.getScreenWidth/Height, L = StringUtils.getString, x = Utils.getApp,
// A = ResourceUtils.getDrawable, Z = ColorUtils.setAlphaComponent, Y = ImageUtils.save2Album.
package x2.x

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object s {
    @JvmStatic
    fun v(dpValue: Float): Int = SizeUtils.dp2px(dpValue)

    @JvmStatic
    fun I(): Int = ScreenUtils.getScreenWidth()

    @JvmStatic
    fun H(): Int = ScreenUtils.getScreenHeight()

    @JvmStatic
    fun L(resId: Int): String = StringUtils.getString(resId)

    @JvmStatic
    fun x(): Application = Utils.getApp()

    @JvmStatic
    fun A(resId: Int): Drawable? = ResourceUtils.getDrawable(resId)

    @JvmStatic
    fun Z(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    @JvmStatic
    fun Z(color: Int, alpha: Float): Int = ColorUtils.setAlphaComponent(color, alpha)

    @JvmStatic
    fun Y(src: Bitmap, format: Bitmap.CompressFormat): File? = ImageUtils.save2Album(src, format)
}
