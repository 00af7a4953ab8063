/*
 * One-to-one chat screen for the partner named in the launching intent. onCreate sets up the
 * reversed message list, the four-column more panel, an IM SDK message listener and the input-bar
 * controls, whose clicks go to listener objects that receive this activity. It then observes the
 * view model's LiveData, shows a loading dialog and starts the goods, gift and history requests.
 * Those listeners and observers can reach the public fields and the panel and input-mode setters,
 * which together hold the screen's state. Messages the user sends are inserted locally through
 * addLocalMessage before the view model is asked to send them. The SDK listener is added in
 * onCreate and removed in onDestroy, and the conversation is marked read on every resume and every
 * pause.
 */
package com.almefen.chat.wowed.android.message.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ConfirmDialog
import app.voice.player.PlayerHolder
import app.ui.binding.ChatRoomBaseBinding
import chat.message.adapter.MessageAdapter
import chat.message.adapter.MessageMoreAdapter
import app.ui.topup.TopUpDialog
import app.message.listener.AvatarUrlObserver
import app.message.listener.GiftListObserver
import app.message.listener.GiftSendAction
import app.message.listener.GiftShowObserver
import app.message.listener.HistoryRefreshListener
import app.message.listener.ImMessageListener
import app.message.listener.InputFocusListener
import app.message.listener.InputTextWatcher
import app.message.listener.LevelUpEventObserver
import app.message.listener.MarkReadCallback
import app.message.listener.MessageGiftObserver
import app.message.listener.MessageGiftPlayObserver
import app.message.listener.MessageItemListener
import app.message.listener.MessageListObserver
import app.message.listener.MessageMoreSelectHandler
import app.message.listener.SoundMessageSender
import app.message.listener.TopUpProductObserver
import app.message.listener.TopUpTypeObserver
import app.message.listener.UserInfoObserver
import app.analytics.Analytics
import app.util2.isPointInView
import app.util2.setThrottledClickListener
import app.util2.toViewMessageModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.message.model.AutoMessageModel
import com.almefen.chat.wowed.android.message.viewmodel.MessageViewModel
import unnamed.MessageClickListener

class MessageActivity : BaseActivity<ChatRoomBaseBinding, MessageViewModel>() {
    @JvmField var userId: Int = 0
    /**
     * Id of the chat partner from the "to_user_id" extra. It is passed as a string for history and
     * read marking, and as an int for sending.
     */
    var toUserId: Int = 0

    var toUserName: String = ""
    var toUserAvatar: String = ""
    lateinit var mAdapter: MessageAdapter
    var presenter: ConfirmDialog? = null
    var helper: TopUpDialog? = null
    /**
     * Kept so onDestroy can unregister the exact instance that was added to the IM message
     * manager.
     */
    private var imMessageListener: ImMessageListener? = null

    /**
     * Runs before any child view sees the touch. A touch-down whose screen point lies in the
     * message list switches back to text input, closes both panels and hides the keyboard. The
     * event is still passed on, so the list scrolls and its items stay tappable.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            val inRecyclerView = mBinding.vMessageList.isPointInView(ev.rawX.toInt(), ev.rawY.toInt())
            if (inRecyclerView && ev.action == MotionEvent.ACTION_DOWN) {
                setInputMode(true)
                setMorePanelVisible(false)
                setGiftsPanelVisible(false)
                KeyboardUtils.hideSoftInput(mBinding.etInput)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK is handled. A null intent or a missing photo list
        // does nothing.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val photos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (photos != null) {
                // Each picked photo becomes its own image message built from its file path and
                // goes through addLocalMessage, so picking three photos inserts and sends three
                // messages.
                for (photo in photos) {
                    setMorePanelVisible(false)
                    val message = V2TIMManager.getMessageManager().createImageMessage(photo.path)
                    addLocalMessage(message)
                    LogUtils.d(photo.path)
                }
            }
        }
    }

    override fun onBackPressed() {
        Analytics.logEvent("chat_im_event", "action", "click_back_btn")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routed through onBackPressed so the back-arrow tap is logged the same way as the system
        // back key.
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        presenter = ConfirmDialog(this)
        mBinding.refreshLayout.setOnRefreshListener(HistoryRefreshListener(this))
        // reverseLayout draws adapter position 0 at the bottom edge. That is why addLocalMessage
        // inserts at index 0 and scrolls to 0 to show the newest message.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        mBinding.vMessageList.layoutManager = layoutManager
        mAdapter = MessageAdapter()
        mBinding.vMessageList.adapter = mAdapter
        mAdapter.listener = MessageItemListener(this)
        val more = MessageMoreAdapter()
        mBinding.vMorePanel.layoutManager = GridLayoutManager(this, 4)
        mBinding.vMorePanel.adapter = more
        more.onItemClick = MessageMoreSelectHandler(this)
        // Add message listener
        val msgListener = ImMessageListener(this)
        imMessageListener = msgListener
        // The registration with the SDK's message manager outlives the activity unless it is
        // removed, which onDestroy does through imMessageListener.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        updateInputBarLock(viewModel.mUserModel)
        // Each control gets a MessageClickListener with its own integer plus this activity.
        // tvUnlock and ivVideoCall go through setThrottledClickListener, and only ivVideoCall is
        // given 10000L explicitly.
        setThrottledClickListener(mBinding.tvUnlock, listener = MessageClickListener(2, this))
        mBinding.ivTalk.setOnClickListener(MessageClickListener(3, this))
        mBinding.ivKeyboard.setOnClickListener(MessageClickListener(4, this))
        mBinding.etInput.addTextChangedListener(InputTextWatcher(this))
        mBinding.etInput.onFocusChangeListener = InputFocusListener(this)
        mBinding.etInput.setOnClickListener(MessageClickListener(5, this))
        mBinding.ivSend.setOnClickListener(MessageClickListener(6, this))
        setThrottledClickListener(mBinding.ivVideoCall, 10000L, MessageClickListener(7, this))
        mBinding.ivGifts.setOnClickListener(MessageClickListener(0, this))
        mBinding.ivMore.setOnClickListener(MessageClickListener(1, this))
        mBinding.vGiftsPanel.setOnSendClickListener(GiftSendAction(this))
        mBinding.btnTalk.talkResultListener = SoundMessageSender(this)
        // These fields are set before the requests below, because getGiftList and
        // getHistoryMessageList take them. They are also set before onResume, which marks
        // toUserId's conversation read. Missing extras give 0 and empty strings.
        userId = viewModel.mUserModel?.userId ?: 0
        toUserId = intent.getIntExtra("to_user_id", 0)
        toUserName = intent.getStringExtra("to_user_name") ?: ""
        toUserAvatar = intent.getStringExtra("to_user_avatar") ?: ""
        viewModel.mLiveMessageList.observe(this, MessageListObserver(this))
        viewModel.mLiveGiftCost.observe(this, MessageGiftObserver(this))
        viewModel.mLiveSendMessage.observe(this, MessageGiftPlayObserver(this))
        // TopUpProductObserver.instance is one shared observer, unlike the others, which are each
        // built around this activity.
        viewModel.mLiveGoodsList.observe(this, TopUpProductObserver.instance)
        viewModel.mLiveGiftList.observe(this, GiftListObserver(this))
        viewModel.mLiveGiftAnim.observe(this, GiftShowObserver(this))
        viewModel.mLiveGiftSVGA.observe(this, AvatarUrlObserver(this))
        viewModel.mLiveBalanceInsufficient.observe(this, TopUpTypeObserver(this))
        viewModel.mLiveUserModel.observe(this, UserInfoObserver(this))
        // This LiveData belongs to the application's config helper. Because this activity is
        // passed as the lifecycle owner, the observer is removed when the activity is destroyed.
        ChatApplication.getInstance().configHelper.refreshEvents.observe(
            this,
            LevelUpEventObserver(this)
        )
        // The loading dialog is shown first, and then three requests start in the order goods,
        // gifts for userId, and history for toUserId.
        showLoadingDialog()
        viewModel.getGoodsList()
        viewModel.getGiftList(userId)
        viewModel.getHistoryMessageList(toUserId.toString(), null)
        mBinding.tvTitle.text = toUserName
        // Report that the chat page was shown
        try {
            // Both analytics SDKs get "chat_im_event" with action "show_im_page". The empty catch
            // keeps an analytics failure from stopping onCreate.
            val map = HashMap<String, String>()
            map["action"] = "show_im_page"
            MobclickAgent.onEvent(ChatApplication.getInstance(), "chat_im_event", map)
            TCAgent.onEvent(ChatApplication.getInstance(), "chat_im_event", "show_im_page", map)
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

    override fun onDestroy() {
        // Clearing the field after removal makes a second pass through this code a no-op.
        imMessageListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        imMessageListener = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Marking read on pause as well as on resume also covers messages that arrived while the
        // chat was on screen.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(toUserId.toString(), MarkReadCallback())
        try {
            // Stops, releases and clears the shared player in PlayerHolder, so audio does not keep
            // playing after the chat leaves the foreground. Any exception here is ignored so
            // onPause completes.
            PlayerHolder.player?.apply {
                stop()
                release()
            }
            PlayerHolder.player = null
        } catch(ex: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // When enter the current activity,
        // clear all the unread messages for current chat dialog
        V2TIMManager.getMessageManager().markC2CMessageAsRead(toUserId.toString(), MarkReadCallback())
    }

    /**
     * The message is built into a view model, put at index 0 (the bottom of the reversed list),
     * redrawn and scrolled into view. Only after that is the view model asked to send it to
     * toUserId, so it appears before the send call is made.
     */
    fun addLocalMessage(v2TIMMessage: V2TIMMessage) {
        val lastModel = v2TIMMessage.toViewMessageModel()
        mAdapter.items.add(0, lastModel)
        // notifyDataSetChanged rebinds the whole list rather than only the inserted row.
        mAdapter.notifyDataSetChanged()
        mBinding.vMessageList.scrollToPosition(0)
        viewModel.sendMessage(v2TIMMessage, toUserId)
    }

    /**
     * Each panel setter hides the other panel first, so at most one of the gifts and more panels
     * is visible at a time.
     */
    fun setGiftsPanelVisible(visible: Boolean) {
        mBinding.vMorePanel.visibility = View.GONE
        if (visible) {
            mBinding.vGiftsPanel.visibility = View.VISIBLE
        } else {
            mBinding.vGiftsPanel.visibility = View.GONE
        }
    }

    /**
     * Text mode shows etInput and the talk icon, and voice mode shows btnTalk and the keyboard
     * icon. For example, with "hi" typed, text mode calls setToolbarIconsVisible(false) and only
     * send shows. With the field empty, the video call, gifts and more icons show, and voice mode
     * always shows them.
     */
    fun setInputMode(isText: Boolean) {
        if (isText) {
            mBinding.ivKeyboard.visibility = View.GONE
            mBinding.ivTalk.visibility = View.VISIBLE
            mBinding.btnTalk.visibility = View.GONE
            mBinding.etInput.visibility = View.VISIBLE
            val isEmptyText = mBinding.etInput.text.isNullOrEmpty()
            setToolbarIconsVisible(isEmptyText)
        } else {
            mBinding.ivKeyboard.visibility = View.VISIBLE
            mBinding.ivTalk.visibility = View.GONE
            mBinding.btnTalk.visibility = View.VISIBLE
            mBinding.etInput.visibility = View.GONE
            setToolbarIconsVisible(true)
        }
    }

    fun setMorePanelVisible(visible: Boolean) {
        mBinding.vGiftsPanel.visibility = View.GONE
        if (visible) {
            mBinding.vMorePanel.visibility = View.VISIBLE
        } else {
            mBinding.vMorePanel.visibility = View.GONE
        }
    }

    /**
     * The send button and the three other icons are mutually exclusive: true shows video call,
     * gifts and more, and false shows only send.
     */
    fun setToolbarIconsVisible(visible: Boolean) {
        if (visible) {
            mBinding.ivSend.visibility = View.GONE
            mBinding.ivVideoCall.visibility = View.VISIBLE
            mBinding.ivGifts.visibility = View.VISIBLE
            mBinding.ivMore.visibility = View.VISIBLE
        } else {
            mBinding.ivSend.visibility = View.VISIBLE
            mBinding.ivVideoCall.visibility = View.GONE
            mBinding.ivGifts.visibility = View.GONE
            mBinding.ivMore.visibility = View.GONE
        }
    }

    /**
     * A null model changes nothing. gender 1 with level below 1 swaps the input bar for the lock
     * view. For example, gender 1 with level 0 is locked, while gender 1 with level 1, or gender 2
     * with level 0, gets the input bar.
     */
    fun updateInputBarLock(model: UserModel?) {
        model?.run {
            if(gender == 1 && level < 1) {
                mBinding.vInputBar.visibility = View.GONE
                mBinding.vMessageLock.visibility = View.VISIBLE
            } else {
                mBinding.vInputBar.visibility = View.VISIBLE
                mBinding.vMessageLock.visibility = View.GONE
            }
        }
    }

    /**
     * startChat uses the same extra keys that onCreate reads. messageList defaults to null and is
     * stored under "auto_message_list".
     */
    companion object Launcher {
        fun startChat(
            context: Context,
            toUserId: Int,
            toUserName: String,
            toUserAvatar: String,
            messageList: ArrayList<AutoMessageModel>? = null
        ) {
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra("to_user_id", toUserId)
            intent.putExtra("to_user_name", toUserName)
            intent.putExtra("to_user_avatar", toUserAvatar)
            intent.putParcelableArrayListExtra("auto_message_list", messageList)
            context.startActivity(intent)
        }
    }
}
