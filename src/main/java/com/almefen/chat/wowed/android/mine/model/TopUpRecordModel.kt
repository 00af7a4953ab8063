package com.almefen.chat.wowed.android.mine.model

//用户充值记录
data class TopUpRecordModel(
    val id: Int,
    val userId: Int,//用户ID
    val type: Int,//收支类型
    val item: Int,//物品
    val description: String,//描述
    val number: Int,//数量
    val recordId: Int,//记录id
    val recordData: String?,//记录数据
    val createTime: Long//创建时间

)
