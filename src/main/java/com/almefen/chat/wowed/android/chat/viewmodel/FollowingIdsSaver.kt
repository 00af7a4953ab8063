package com.almefen.chat.wowed.android.chat.viewmodel

import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.home.model.FollowingIdsModel

/**
 * Saves following user ids to MMKV as comma-separated string (key "following_ids").
 */
val FollowingIdsSaver: (FollowingIdsModel) -> Unit = {
    MMKV.defaultMMKV()?.encode("following_ids", it.ids.joinToString(","))
}
