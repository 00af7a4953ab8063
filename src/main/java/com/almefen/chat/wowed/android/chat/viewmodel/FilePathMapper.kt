package com.almefen.chat.wowed.android.chat.viewmodel

import com.almefen.chat.wowed.android.login.model.FilePathModel

/**
 * Maps FilePathModel to its full path string.
 */
val FilePathMapper: (FilePathModel) -> String = {
    it.fullPath
}
