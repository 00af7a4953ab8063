package com.almefen.chat.wowed.android.mine.model

/**
 * One purchasable diamond product; price is a Double, not a whole amount.
 */
data class TopUpDiamondModel(
    val productId: String,//商品序号
    val type: String,//商品类型
    val price: Double, //标价
    val diamonds: Int //钻石数量
)
