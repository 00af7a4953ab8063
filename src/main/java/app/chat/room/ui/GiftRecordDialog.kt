/*
 * Bottom dialog listing gift records. showGiftRecords stores the list, shows the dialog and logs
 * an entrance event, and onCreate inflates the binding and fills a vertical list from the stored
 * records. The plain show() does nothing, so opening the dialog through showGiftRecords assigns
 * records before onCreate reads it. Every dismiss() call logs a back event.
 */
package app.chat.room.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.chat.list.GiftRecordAdapter
import app.ui.binding.AbstractImageListBinding
import app.util2.setupBottomDialog
import com.almefen.chat.wowed.android.chat.model.GiftRecord

class GiftRecordDialog(context: Context) : Dialog(context) {
    lateinit var records: List<GiftRecord>
    lateinit var binding: AbstractImageListBinding

    init {
        setupBottomDialog(0.39f)
    }

    @SuppressLint("MissingSuperCall")
    override fun show() {}

    fun showGiftRecords(data: List<GiftRecord>) {
        records = data
        super.show()
        Analytics.logEvent("chatroom_event", "gift_record", "click_entrance_btn")
    }

    override fun dismiss() {
        super.dismiss()
        Analytics.logEvent("chatroom_event", "gift_record", "click_back_btn")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractImageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val container = binding.recyclerView
        container.layoutManager = LinearLayoutManager(context)
        val adapter = GiftRecordAdapter()
        container.adapter = adapter
        // 处理点击事件，关闭弹窗
        binding.imageView.setOnClickListener(GiftRecordDismissListener(this))
        // 绑定礼物数据
        adapter.records = records.toMutableList()
        adapter.notifyDataSetChanged()
    }
}
