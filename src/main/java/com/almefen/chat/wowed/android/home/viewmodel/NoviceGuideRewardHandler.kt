package com.almefen.chat.wowed.android.home.viewmodel

import com.google.gson.JsonElement
import e.d.a.b.g

object NoviceGuideRewardHandler : (JsonElement) -> Unit {

    override fun invoke(p1: JsonElement) {
        // Passes the whole response, unchanged, to g.d.
        g.d(p1)
    }

}
