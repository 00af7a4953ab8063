/*
 * Holds one nullable withdraw toggle that defaults to false when no value is passed.
 */
package com.almefen.chat.wowed.android.login.model

data class SwitchConfig(val withdraw_open: Boolean? = false)
