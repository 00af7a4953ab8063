package com.almefen.chat.wowed.android.chat.viewmodel

/**
 * Ignores a boolean result.
 */
val IgnoreBooleanResult: (Boolean) -> Unit = { _ ->
}
