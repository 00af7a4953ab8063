/*
 * A function object, used as an error callback, that passes a message (possibly null) to
 * SvgaLoader.showToast.
 */
package com.almefen.chat.wowed.android.h5.viewmodel

import app.common.SvgaLoader

object ErrorToastHandler : (String?) -> Unit {
    override fun invoke(msg: String?) {
        SvgaLoader.showToast(msg)
    }
}
