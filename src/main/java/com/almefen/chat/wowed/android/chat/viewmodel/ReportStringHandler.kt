package com.almefen.chat.wowed.android.chat.viewmodel

import app.common.SvgaLoader

/**
 * Shows the message via [SvgaLoader.showToast].
 */
val ReportStringHandler: (String) -> Unit = {
    SvgaLoader.showToast(it)
}
