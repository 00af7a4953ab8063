/*
 * Routes a click to the VideoPlayerActivity passed as owner, and any other owner fails the cast:
 * index 0 toggles orientation via its orientationUtils, 1 runs its back handling, and other
 * indexes throw.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import android.view.View
import android.view.View.OnClickListener

class FullscreenClickListener(val index: Int, val owner: Any) : OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val orientationUtils = (owner as VideoPlayerActivity).orientationUtils
                if (orientationUtils != null) {
                    orientationUtils.resolveByClick()
                }
            }

            1 -> (owner as VideoPlayerActivity).onBackPressed()
            else -> throw NullPointerException()
        }
    }
}
