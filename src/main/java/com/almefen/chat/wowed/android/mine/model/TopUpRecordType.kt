package com.almefen.chat.wowed.android.mine.model

/**
 * Only two directions exist, so every record is income or spending.
 */
enum class TopUpRecordType {//【充值记录类型】
    INCOME,//收入
    CONSUME//支出

}
