package com.almefen.chat.wowed.android.chat.viewmodel

/**
 * Ignores a list result.
 */
val ListNonNullChecker: (List<*>) -> Unit = {
}
