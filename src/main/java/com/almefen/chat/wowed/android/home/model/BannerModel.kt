/*
 * Holds one banner record. Every field is required with no default, except targetUrl, which may be
 * null.
 */
package com.almefen.chat.wowed.android.home.model

data class BannerModel(
    val id: Int,
    val sort: Int,
    val status: Int,
    val location: String,
    val module: String,
    val resourceType: String,
    val resourceUrl: String,
    val targetType: String,
    val targetUrl: String?,
    val beginTime: String,
    val endTime: String,
    val createTime: String,
    val updateTime: String
)
