/*
 * Pairs an integer type code with whether that operation succeeded.
 */
package com.almefen.chat.wowed.android.common.base.model

data class LiveNetResult(val type: Int, val success: Boolean)
