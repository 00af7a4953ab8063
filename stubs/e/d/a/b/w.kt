// Stands for blankj utilcode statics under the obfuscated name the code calls (R8 merged them):
// h = AppUtils.isAppInstalled, d = FileUtils.getFileByPath. Hands on to the served library.
package e.d.a.b

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

object w {
    @JvmStatic
    fun h(pkgName: String): Boolean = AppUtils.isAppInstalled(pkgName)

    @JvmStatic
    fun d(filePath: String?): File? = FileUtils.getFileByPath(filePath)
}
