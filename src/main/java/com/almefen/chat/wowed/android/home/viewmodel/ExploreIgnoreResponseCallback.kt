package com.almefen.chat.wowed.android.home.viewmodel

import com.google.gson.JsonElement

/**
 * explore callback
 */
internal val ExploreIgnoreResponseCallback: (JsonElement) -> Unit = {}
