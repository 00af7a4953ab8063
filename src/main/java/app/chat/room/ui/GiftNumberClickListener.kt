/*
 * Handles a tap in the gift-quantity list: the tapped number becomes the dialog's giftNumber and
 * count label, and the list is hidden.
 */
package app.chat.room.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import app.util.AppConfig

/**
 * 礼物数量选择列表项点击监听器
 * @property listView 礼物数量列表视图
 * @property dialog 礼物发送对话框
 */
class GiftNumberClickListener(val listView: ListView,val dialog: GiftSendDialog) : AdapterView.OnItemClickListener {
    /**
     * The position indexes AppConfig.luckyNumbers directly because GiftSendDialog builds this
     * list's adapter from that same list.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // 获取点击位置对应的礼物数量
        dialog.giftNumber = AppConfig.luckyNumbers[position]
        // 更新显示的礼物数量
        dialog.binding.countView.text = dialog.giftNumber.toString()
        // 关闭数量选择视图
        dialog.setNumSelectorVisible(false)
    }
}
