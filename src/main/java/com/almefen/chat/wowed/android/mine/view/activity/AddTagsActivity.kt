/*
 * Lets the user choose profile tags from a list laid out in wrapping rows. Previously selected tag
 * ids arrive as an integer-list extra and preseed the adapter's selection before the list is
 * loaded. A loading dialog is shown, the view model fetches the tags, and two observers react to
 * the tag list and to the save result. Opening the page and closing it with back are both reported
 * as analytics events.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.ResourceUtils
import android.os.Bundle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.mine.viewmodel.TagsViewModel
import app.activity.callback.AddTagsListObserver
import app.activity.callback.AddTagsSaveStateFunction
import app.activity.callback.AddTagsDoneObserver
import app.friends.ranking.TagAdapter
import app.ui.binding.ImageListBinding
import app.analytics.Analytics
import unnamed.AddTagsClickListener
import com.google.android.flexbox.FlexboxItemDecoration as d
import java.util.HashMap

class AddTagsActivity : BaseActivity<ImageListBinding, TagsViewModel>() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var mAdapter: TagAdapter

    override fun getLayoutId() = R.layout.activity_add_tags

    override fun onBackPressed() {
        Analytics.logEvent("person_msg_event", "action", "close_tag_page")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.imageView.setOnClickListener(AddTagsClickListener(defaultIndex, this))
        mBinding.emptyText.setOnClickListener(AddTagsClickListener(1, this))
        // FlexboxItemDecoration draws the given drawable between items, and a ROW direction with
        // WRAP lets the tags flow onto new lines.
        val divider = d(this)
        divider.setDrawable(ResourceUtils.getDrawable(R.drawable.bg_chat_room_verify_resource_divider))
        mBinding.recyclerView.addItemDecoration(divider)
        val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        mBinding.recyclerView.layoutManager = flexboxLayoutManager
        val selectedTags = intent.getIntegerArrayListExtra("selected_tags")
        // The selection is replaced, not merged, and only when the extra holds at least one id. A
        // missing or empty extra keeps whatever selection the adapter starts with.
        mAdapter = TagAdapter(14f, true)
        if (!selectedTags.isNullOrEmpty()) {
            mAdapter.selectedIds.clear()
            mAdapter.selectedIds.addAll(selectedTags)
        }
        mAdapter.onSelectListener = AddTagsSaveStateFunction(this)
        mBinding.recyclerView.adapter = mAdapter
        viewModel.getMSaveTagsLiveData().observe(this, AddTagsDoneObserver(this))
        viewModel.getMTagListLiveData().observe(this, AddTagsListObserver(this))
        showLoadingDialog()
        viewModel.getTagList()
        // Both analytics SDKs get the same event, and any exception is swallowed so reporting
        // cannot stop the screen from opening. If the first call throws, the second is skipped.
        try {
            val map = HashMap<String, String>()
            map["action"] = "success_show_tag_page"
            MobclickAgent.onEvent(ChatApplication.getContext(), "person_msg_event", map)
            TCAgent.onEvent(ChatApplication.getContext(), "person_msg_event", "success_show_tag_page", map)
        } catch (e: Exception) {
            // analytics failures are ignored
        }
    }
}
