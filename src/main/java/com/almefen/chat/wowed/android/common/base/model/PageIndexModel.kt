/*
 * Generic page of records with paging counters; calling it with no arguments gives an empty page
 * with all counts zero.
 */
package com.almefen.chat.wowed.android.common.base.model

data class PageIndexModel<T>(val current: Int? = 0, val pages: Int? = 0,
                             val searchCount: Boolean? = false,
                             val size: Int? = 0,
                             val total: Int? = 0,
                             val records: List<T>? = emptyList()) {
}
