// Stands for blankj utilcode statics under the obfuscated name the code calls (R8 merged them):
// h = StringUtils.isSpace, d = FileUtils.getFileByPath. Hands on to the served library.
package e.d.a.b

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File

object w {
    @JvmStatic
    fun h(s: String?): Boolean = StringUtils.isSpace(s)

    @JvmStatic
    fun d(filePath: String?): File? = FileUtils.getFileByPath(filePath)
}
