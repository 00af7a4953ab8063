/*
 * Screen that lists the user's friends in a paged, refreshable list and lets the user pick friends
 * to share a room with. Refresh and load-more callbacks and item selection are handed to listener
 * objects that receive this activity. The room to share arrives as a Parcelable extra. The share
 * dialog is built once from it, and on each later call only its title and confirm action are
 * refreshed.
 */
package com.almefen.chat.wowed.android.chat.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.house.callbacks.FriendLoadMoreListener
import app.chat.house.callbacks.FriendRefreshListener
import app.chat.house.callbacks.FriendSelectCallback
import app.chat.house.callbacks.FriendShareCallback
import app.chat.house.callbacks.FriendsSelectorPageObserver
import app.chat.list.FriendSelectorAdapter
import app.chat.room.ui.InputTextDialog
import app.dialog.ConfirmDialog
import app.ui.binding.RefreshListBinding3
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.viewmodel.FriendsSelectorViewModel
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.message.model.RoomShareModel
import unnamed.FriendsSelectorClickListener

class FriendsSelectorActivity : BaseActivity<RefreshListBinding3, FriendsSelectorViewModel>()
{
    override fun getLayoutId() = R.layout.activity_friends_selector

    /**
     * The current page of the friend list, reset to 1 whenever the screen resumes.
     */
    var pageNo = 1
    lateinit var adapter: FriendSelectorAdapter
    var shareDialog: InputTextDialog? = null
    var roomShareModel: RoomShareModel? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        ConfirmDialog(this)
        binding.iconView.setOnClickListener(FriendsSelectorClickListener(0, this))
        binding.tvMultiSelect.setOnClickListener(FriendsSelectorClickListener(1, this))
        binding.tvNext.setOnClickListener(FriendsSelectorClickListener(2, this))
        binding.refreshLayout.setOnRefreshListener(FriendRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(FriendLoadMoreListener(this))
        adapter = FriendSelectorAdapter().apply {
            onItemClick = FriendSelectCallback(this@FriendsSelectorActivity)
        }
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter

        // If this extra is absent, `roomShareModel` stays null and `showShareDialog` never builds
        // a dialog.
        roomShareModel = intent.getParcelableExtra("ROOM_INFO")

        viewModel.mFriendListLiveData.observe(this, FriendsSelectorPageObserver(this))
    }

    override fun onResume()
    {
        super.onResume()
        // Going back to the first page on every resume reloads the list from the start after the
        // user returns from another screen.
        pageNo = 1
        viewModel.getFriendList(pageNo)
    }

    fun showShareDialog(selectList: List<*>)
    {
        // The dialog is built only once, so the share text is fixed by the first call. Owners get
        // one fixed string; everyone else gets a string that includes the nickname.
        if (shareDialog == null)
        {
            roomShareModel?.let { model ->
                model.shareContentStr =
                    if (model.isOwner) getString(R.string.friend_room_share_content_1)
                    else getString(R.string.friend_room_share_content_2, model.nickname)

                InputTextDialog(this, model.shareContentStr, model.roomCover).apply {
                    shareDialog = this
                }
            }
        }

        // The title carries the number of selected entries, for example 3 for three picked
        // friends.
        val title = getString(R.string.format_share_with_friends, selectList.size)
        shareDialog?.apply {
            // Only FriendModel entries reach the share callback; any other element type in the
            // list is dropped. The callback is replaced on every call so that it matches the
            // current selection.
            onConfirm = FriendShareCallback(this@FriendsSelectorActivity, selectList.filterIsInstance<com.almefen.chat.wowed.android.mine.model.FriendModel>())
            this.title = title
            show()
        }
    }

    companion object {
        const val UNUSED_CONSTANT = 0
    }
}
