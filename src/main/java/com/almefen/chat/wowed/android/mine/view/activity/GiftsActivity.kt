/*
 * Shows a user's gifts, received as a parcelable list in the intent, in a three-column grid.
 * onCreate wires the back image, sets the grid layout, spacing decoration and adapter, then hands
 * the list to the adapter and logs that the page was shown. onBackPressed logs the close before
 * leaving.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.SizeUtils
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.callback.GiftsBackListener
import app.analytics.Analytics
import app.friends.ranking.GiftAdapter
import app.mine.avatar.GridSpacingDecoration
import app.ui.binding.RecyclerBinding
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.model.GiftModel
import com.almefen.chat.wowed.android.mine.viewmodel.GiftsViewModel

class GiftsActivity: BaseActivity<RecyclerBinding, GiftsViewModel>() {

    private lateinit var adapter: GiftAdapter

    /**
     * Only the system back action logs here; the back image uses its own GiftsBackListener.
     */
    override fun onBackPressed() {
        Analytics.logEvent("person_msg_event", "action", "close_gift_record_page")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imageView.setOnClickListener(GiftsBackListener(this))
        adapter = GiftAdapter()
        // The decoration's column count must equal this span count of 3, or the spacing would not
        // line up.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val decoration = GridSpacingDecoration(3, SizeUtils.dp2px(11.5f), false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
        // Returns null when the extra is absent, and that null is passed to setGifts as it is.
        val giftList = intent.getParcelableArrayListExtra<GiftModel>("user_gift_list")
        adapter.setGifts(giftList)
        // Logged only after the list has been handed to the adapter.
        Analytics.logEvent("person_msg_event", "action", "show_gift_record_page")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gifts
    }
}
