/*
 * Top-level config with switch, custom and in-app purchase sections, each possibly null.
 */
package com.almefen.chat.wowed.android.login.model

data class GDConfigModel(
    val switch_config: SwitchConfig?,
    val custom_config: GDCustomConfig?,
    val iap_config: IAPConfig?
)
