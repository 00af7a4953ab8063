/*
 * Stores the raw quick top-up goods JSON text in default MMKV. Nothing happens if MMKV is null.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import com.google.gson.JsonElement
import com.tencent.mmkv.MMKV

object QuickPayGoodsCacheHandler : (JsonElement) -> Unit {

    override fun invoke(video: JsonElement) {
        val mmkv = MMKV.defaultMMKV()
        mmkv?.putString("quicky_pay_good_item_json", video.toString())
    }
}
