/*
 * Holds app version details, and every field has a default, so it can be built with no arguments.
 */
package com.almefen.chat.wowed.android.home.model

data class AppVersionModel(
    val platform: Int=0,
    val releaseTime: String="",
    val upgradeLog: String="",
    val upgradeType: Int=0,
    val versionNo: String="1.0.0"
)
