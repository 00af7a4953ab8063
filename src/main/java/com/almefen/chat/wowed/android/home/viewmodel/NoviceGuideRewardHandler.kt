package com.almefen.chat.wowed.android.home.viewmodel

import com.google.gson.JsonElement
import com.blankj.utilcode.util.LogUtils

object NoviceGuideRewardHandler : (JsonElement) -> Unit {

    override fun invoke(p1: JsonElement) {
        // Passes the whole response, unchanged, to g.d.
        LogUtils.e(p1)
    }

}
