/*
 * Lists chat conversations with users the current user does not follow. onCreate builds the
 * adapter with click and long-click handlers and registers a ConversationChangeListener on the IM
 * SDK's conversation manager. It also observes the view model's following IDs with
 * ConversationLoadObserver. Each onResume shows a loading dialog and refreshes those IDs, which
 * drives the observer again. handleConversations filters incoming conversations by the current
 * IDs, merges them into the adapter and sorts them, while showEmptyState and showConversationList
 * switch between the empty container and the refresh list.
 */
package com.almefen.chat.wowed.android.message.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import app.ui.binding.RefreshListBaseBinding2
import chat.message.adapter.ConversationAdapter
import chat.message.adapter.ConversationTimeComparator
import app.message.listener.ConversationChangeListener
import app.message.listener.ConversationClickHandler
import app.message.listener.ConversationDeleteHandler
import app.message.listener.ConversationLoadObserver
import app.message.listener.StrangersBackClickListener
import com.almefen.chat.wowed.android.message.viewmodel.StrangersMessageViewModel

class StrangersMessageActivity : BaseActivity<RefreshListBaseBinding2,
        StrangersMessageViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_strangers_message
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Declared as an extension in the companion so callers holding the activity can use it; it
         * is the mirror of showConversationList, and either call leaves exactly one of the two
         * views visible.
         */
        fun StrangersMessageActivity.showEmptyState() {
            mBinding.container.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.GONE
        }

        /**
         * A null or empty list changes nothing, not even which view is visible. Conversations
         * with followed users are left out; the others are merged into the adapter by
         * conversationID.
         */
        fun StrangersMessageActivity.handleConversations(
            conversation: List<V2TIMConversation>?) {
            if (!conversation.isNullOrEmpty()) {
                showConversationList()
                // Read at call time, so the filter uses whatever IDs the last getUserFollowingIds
                // call delivered; null or empty lets every conversation through.
                val followingIds = viewModel.mLiveFollowingIds.value
                // userID is compared as an Int, the type of followingIds.
                val strangerInfo = conversation.filter {
                    // With followingIds [12] and userIDs "12", "34" and null, only "12" is
                    // dropped; a null or non-numeric userID becomes null, which is never
                    // contained, so it is kept.
                    followingIds.isNullOrEmpty() || !followingIds.contains(it.userID?.toIntOrNull())
                }
                val adapter = mAdapter
                // Replace conversations already listed, append the new ones
                for (item in strangerInfo) {
                    var replaced = false
                    // Linear scan per incoming item; only the first entry with the same
                    // conversationID is replaced.
                    for (index in 0 until adapter.conversations.size) {
                        if (adapter.conversations[index].conversationID == item.conversationID) {
                            adapter.conversations[index] = item
                            replaced = true
                            break
                        }
                    }
                    // New conversations are appended here; their final position comes from the
                    // sort below.
                    if (!replaced) {
                        adapter.conversations.add(item)
                    }
                }
                // Sorting after the merge places both replaced and appended items by
                // ConversationTimeComparator's order.
                adapter.conversations.sortWith(ConversationTimeComparator)
                // A full rebind is used because replacements, insertions and the sort can all move
                // rows.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Set in onCreate; handleConversations reads it, so it must not run before onCreate.
     */
    lateinit var mAdapter: ConversationAdapter

    fun showConversationList() {
        mBinding.container.visibility = View.GONE
        mBinding.refreshLayout.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.backgroundImage.setOnClickListener(StrangersBackClickListener(this))

        mAdapter = ConversationAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

        mAdapter.onItemClick = ConversationClickHandler(this)

        mAdapter.onItemLongClick = ConversationDeleteHandler(this)

        (V2TIMManager.getConversationManager())
            .setConversationListener(ConversationChangeListener(this))

        // The observer runs whenever mLiveFollowingIds changes, which each onResume triggers.
        viewModel.mLiveFollowingIds.observe(this, ConversationLoadObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the following IDs and the list
        // built from them.
        showLoadingDialog()
        viewModel.getUserFollowingIds()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
