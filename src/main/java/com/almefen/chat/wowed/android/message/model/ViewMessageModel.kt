package com.almefen.chat.wowed.android.message.model

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 描述：消息列表item数据
 */
data class ViewMessageModel(
    var timMessage: V2TIMMessage,
    var messageType: MessageType,
    var imgWidth: Int = 0,
    var imgHeight: Int = 0,
    var thumbUrl: String = "", // 图片消息的缩略图
    var originUrl: String = "", // 图片消息的原图
    var largeUrl: String = "", // 图片消息的大图
    var status: Int = timMessage.status
) {
}
