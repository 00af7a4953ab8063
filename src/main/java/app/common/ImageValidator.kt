/*
 * A Luban predicate that accepts a path only if BitmapFactory can read image dimensions from it.
 * Null, empty or failing paths give false.
 */
package app.common

import android.graphics.BitmapFactory

object ImageValidator: top.zibin.luban.CompressionPredicate {
    override fun apply(t: String?): Boolean {
        try {
            val filePath = t
            if (filePath.isNullOrEmpty()) {
                return false
            }

            val options = BitmapFactory.Options()
            // Bounds-only decoding reads just the header. On an unreadable file the sizes stay at
            // -1 and fail the check below.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)

            return options.outWidth > 0 && options.outHeight > 0
        } catch (e: Exception) {
            return false
        }
    }

}
