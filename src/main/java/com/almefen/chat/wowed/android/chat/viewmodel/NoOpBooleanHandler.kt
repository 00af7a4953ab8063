package com.almefen.chat.wowed.android.chat.viewmodel

/**
 * No-op for a boolean result.
 */
val NoOpBooleanHandler: (Boolean) -> Unit = {}
