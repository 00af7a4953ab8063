package com.almefen.chat.wowed.android.chat.viewmodel

import app.api.ApiException
import app.common.SvgaLoader

/**
 * Shows the error's message via [SvgaLoader.showToast].
 */
val ReportEventHandler: (ApiException) -> Unit = {
    SvgaLoader.showToast(it.message)
}
