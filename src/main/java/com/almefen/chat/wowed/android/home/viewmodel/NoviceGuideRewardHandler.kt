package com.almefen.chat.wowed.android.home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonElement

object NoviceGuideRewardHandler : (JsonElement) -> Unit {

    override fun invoke(p1: JsonElement) {
        // Passes the whole response, unchanged, to LogUtils.e.
        LogUtils.e(p1)
    }

}
