/*
 * Runs the screen for one chat room, whose id comes from the "ChatHouseActivity.roomId" intent
 * extra. onCreate checks the id and hands room entry to RoomEnterRunnable; once audio permission
 * is granted, initRtm logs in and sends every incoming event to handler classes on the UI thread.
 * The overridden finish only asks the view model to leave, so the real close goes through
 * finishFromCallback or super.finish. The dialog fields and flags are shared state that the
 * companion helpers and callback classes read and set. onDestroy sums up the RoomSession into a
 * TrackChatEvent when sessionActive is set.
 */
package com.almefen.chat.wowed.android.chat.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGiftShow
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.chat.view.widget.ChatSeatView
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.network.params.TrackChatEvent
import com.almefen.chat.wowed.android.chat.view.GiftAnimInterpolator
import com.almefen.chat.wowed.android.chat.view.dialog.ClearMessagesRunnable
import app.chat.room.ui.CreateChatDialog
import app.chat.room.ui.GameDialog
import com.gyf.immersionbar.ImmersionBar
import app.chat.room.ui.GiftSendDialog
import app.chat.room.ui.MessageBoardAdapter
import com.almefen.chat.wowed.android.chat.view.dialog.MessagesAddedRunnable
import app.chat.room.ui.MusicPanel
import app.chat.room.ui.RankDialog
import app.chat.room.ui.SeatRequestManager
import app.chat.room.ui.VisitorInfoDialog
import app.chat.house.callbacks.ChatMessageHandler
import app.chat.house.callbacks.LudoMessageHandler
import app.chat.house.callbacks.SeatMoveRelay
import app.chat.house.callbacks.CloseGameAction2
import app.chat.house.callbacks.LudoJoinAction
import app.chat.house.callbacks.LudoStartAction
import app.chat.house.callbacks.ReportFriendAction
import app.chat.house.callbacks.RoomEnterRunnable
import app.chat.house.callbacks.PhotoDialogAction
import app.chat.house.callbacks.RoomJoinTask
import app.ui.dialog.AvatarPickerDialog
import app.dialog.ReportDialog
import app.ui.binding.ChatRoomBinding4 as ChatRoomBinding
import app.room.session.ClearCurrentRoomAction
import app.room.session.RoomSession
import app.video.call.ui.CallConnectionDialog
import app.analytics.Analytics
import app.util.log.Logger
import app.common.SvgaLoader
import io.agora.rtc.RtcEngine
import java.io.File

class ChatHouseActivity : BaseActivity<ChatRoomBinding, ChatHouseViewModel>() {

    var seatViews: List<ChatSeatView>? = null
    /**
     * Gates the session report in onDestroy and is passed as isOwner to the room info dialog.
     */
    @JvmField
    var sessionActive = false
    lateinit var photoChooseDialog: AvatarPickerDialog
    var menuDialog: CreateChatDialog? = null
    @JvmField
    var userCardDialog: ReportDialog? = null
    @JvmField
    var giftDialog: GameDialog? = null
    var micDialog: CallConnectionDialog? = null
    @JvmField
    var roomInfoDialog: GameDialog? = null
    var relationDialog: RankDialog? = null
    var visitorDialog: VisitorInfoDialog? = null
    var moreDialog: SeatRequestManager? = null
    @JvmField
    var giftPanel: MusicPanel? = null
    var giftSendDialog: GiftSendDialog? = null
    /**
     * A value of 1 stops onNewIntent from switching to another room.
     */
    @JvmField
    var micState = 0
    /**
     * Also stops onNewIntent from switching rooms while set.
     */
    var isLeaving = false
    lateinit var roomId: String
    lateinit var messageBoard: MessageBoardAdapter
    var pendingText = ""

    /**
     * Shared by checkAudioPermission, which sends the request, and onRequestPermissionsResult,
     * which matches the answer.
     */
    val PERMISSION_REQUEST_CODE = 101
    @JvmField
    val PHOTO_REQUEST_CODE = 201

    override fun useDarkStatusBar(): Boolean
        = false

    override fun getLayoutId(): Int {
        return 2131558440
    }

    override fun getLoadingStyle(): Int {
        return 1
    }

    // Leaves the room through the view model instead of closing the screen right away
    override fun finish() {
        // Clearing inRoom here makes a later onNewIntent take its first branch and open a fresh
        // screen.
        globalViewModel.setRoomInBack(false)
        globalViewModel.inRoom.value = false
        viewModel.leaveChatRoom(roomId)
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        if (i2 == Activity.RESULT_OK && i == PHOTO_REQUEST_CODE) {
            // Only the first picked photo, at index DEFAULT_FLAG, is uploaded.
            intent?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")?.let { photos ->
                viewModel.uploadImage(
                    File(photos[DEFAULT_FLAG].path),
                    photoChooseDialog.showAlbum
                )
            }
        }
    }

    override fun onBackPressed() {
        // Back keeps the room alive and minimized instead of leaving it.
        exitToBackground()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Calls super.finish because the overridden finish reads roomId, which is not yet set here
        // and would throw.
        if (intent.getStringExtra("ChatHouseActivity.roomId") == null) {
            super.finish()
            return
        }
        Analytics.logEvent("conversion_event", "action", "enter_chatroom", onlyOnce = true)
        Analytics.logEvent("chatroom_event", "action", "success_show_chatroom_page")
        roomId = intent.getStringExtra("ChatHouseActivity.roomId")!!
        // Posted so the slide runs on a later pass of the UI thread rather than during onCreate.
        binding.ludoPage.post { binding.ludoPage.slideOut(10L) }
        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
        binding.setMicIndex(1)
        // This already runs on the UI thread, so runOnUiThread runs the entry task at once.
        runOnUiThread(RoomEnterRunnable(this))
    }

    override fun onDestroy() {
        // Resets the same global flags as finish, since the screen can be destroyed without
        // passing through it.
        globalViewModel.setRoomInBack(false)
        globalViewModel.inRoom.value = false
        if (sessionActive) {
            // Seconds, matching the join times in onlineUserJoinTimes.
            val currentTimeMillis = System.currentTimeMillis() / 1000
            RoomSession.let { session ->
                val sessionName = session.storageName
                // An empty storage name means no session was recorded, so nothing is stored or
                // reported.
                if (sessionName.length != 0) {
                    session.endTime = currentTimeMillis
                    session.getStorage(sessionName)?.putLong("session_end_time", currentTimeMillis)
                    session.reporter?.dispose()
                    // Count the stay of everyone still in the room
                    for (entry in session.onlineUserJoinTimes.entries) {
                        // Stay is now minus join time in seconds: a user who joined at 1000 when
                        // now is 1300 adds 300.
                        session.durations.add((System.currentTimeMillis() / 1000 - entry.value).toInt())
                        session.onMicLeave(entry.key)
                    }
                    if (session.storageName.length != 0) {
                        val trackChatEvent = TrackChatEvent()
                        trackChatEvent.startTime = session.startTime
                        trackChatEvent.endTime = session.endTime
                        trackChatEvent.roomId = session.roomId
                        trackChatEvent.textCount = session.sessionCount
                        trackChatEvent.activeTime = session.effectiveDuration.toString()
                        trackChatEvent.lineMaxUser = session.maxPeopleNum
                        trackChatEvent.userCount = session.onlineUserIds.size
                        trackChatEvent.countryName = session.getCurrentUser()?.countryName
                        // Integer mean of the stays: 300, 120 and 61 give 481 / 3 = 160. An empty
                        // list leaves 0 and avoids dividing by zero.
                        var i2 = 0
                        if (session.durations.size != 0) {
                            val iterator = session.durations.iterator()
                            while (iterator.hasNext()) {
                                i2 += iterator.next()
                            }
                            i2 /= session.durations.size
                        }
                        trackChatEvent.aveStayTime = i2
                        trackChatEvent.onMicCount = session.micStayCount
                        trackChatEvent.voiceCount = session.pendingCount
                        ChatApplication.getInstance().trackViewModel
                            .trackChatRoomEvent(trackChatEvent, session.storageName, ClearCurrentRoomAction)
                    }
                }
            }
        }
        // Runs whether or not a session was reported.
        viewModel.logOutRtm()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.logInfo(
            "=== max ===",
            "onNewIntent  - " + intent.getStringExtra("ChatHouseActivity.roomId")
        )
        // Every new intent first marks the room as being in the background.
        globalViewModel.setRoomInBack(true)
        // If the global state says no room is open and the intent has a room id, this instance
        // closes and a new one starts for that id.
        if (globalViewModel.inRoom.value != true && !intent.getStringExtra("ChatHouseActivity.roomId")
                .isNullOrEmpty()
        ) {
            super.finish()
            val application = ChatApplication.getInstance()
            startChatHouse(application, intent.getStringExtra("ChatHouseActivity.roomId")!!)
        } else if (intent.hasExtra("ChatHouseActivity.roomId") && !intent.getStringExtra("ChatHouseActivity.roomId")
                .isNullOrEmpty() && !roomId.equals(intent.getStringExtra("ChatHouseActivity.roomId"))
        ) {
            // The user is kept in the current room, which is sent to the background.
            if (micState == 1 || isLeaving) {
                SvgaLoader.showToast(getString(R.string.cannot_join_room))
                exitToBackground()
                return
            }
            // The first lambda closes this screen for real and opens the new room; the second
            // minimizes the current room with its cover and leaves it through leaveChatRoom with
            // false.
            viewModel.leaveChannel({
                globalViewModel.inRoom.postValue(false)
                finishFromCallback()
                val application =
                    ChatApplication.getInstance()
                startChatHouse(application, intent.getStringExtra("ChatHouseActivity.roomId")!!)
            }, {
                val globalViewModel = globalViewModel
                val str = roomId
                val value = viewModel.roomInfo.value
                globalViewModel.miniRoomInfo(false, str, value?.roomCover)
                viewModel.leaveChatRoom(roomId, false)
            })
        }
    }

    override fun onRequestPermissionsResult(
        i: Int,
        strArr: Array<String>,
        iArr: IntArray
    ) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        if (i == PERMISSION_REQUEST_CODE) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. A denial, or an empty array from
            // a cancelled request, closes the screen through super.finish without leaving through
            // the view model.
            if (iArr.isNotEmpty() && iArr[DEFAULT_FLAG] == 0) {
                initRtm()
            } else {
                super.finish()
            }
        }
    }

    override fun onStop() {
        // Closes the visitor, more and gift send dialogs when the screen stops, so none of them is
        // still showing when it returns.
        visitorDialog?.let { if (it.isShowing) it.dismiss() }
        moreDialog?.let { if (it.isShowing) it.dismiss() }
        giftSendDialog?.let { if (it.isShowing) it.dismiss() }
        super.onStop()
    }

    fun appendMessage(chatMessage: ChatMessage) {
        // Messages that arrive before the board is set are dropped.
        if (::messageBoard.isInitialized) {
            messageBoard.apply {
                // Locks the adapter, the same monitor cleanChatRecord uses, so clearing and
                // appending never interleave on the list.
                synchronized(this) {
                    // The board keeps a bounded history
                    if (messages.size > 200) {
                        messages.removeAt(DEFAULT_FLAG)
                    }
                    messages.add(chatMessage)
                    recyclerView.post(MessagesAddedRunnable(this))
                }
            }
        }
    }

    /**
     * With z false the clear is also logged and sent to the room as a type 13 message; with z true
     * only the local board is cleared and the notice is added.
     */
    fun cleanChatRecord(z: Boolean) {
        messageBoard.apply {
            synchronized(this) {
                messages.clear()
                recyclerView.post(ClearMessagesRunnable(this))
            }
        }
        // After the clear, this type -1 notice is the only entry on the board.
        appendMessage(
            ChatMessage(
                type = -1,
                value = getString(R.string.chat_clean_message)
            )
        )
        if (!z) {
            Analytics.logEvent(
                "chatroom_event",
                "action",
                "clean_chat_record"
            )
            viewModel.sendChatMessage(ChatMessage(type = 13))
        }
    }

    fun initRtm() {
        // Releases any RtcEngine instance left over before logging in again.
        RtcEngine.destroy()
        // Each callback passes its payload to a handler on the UI thread. The third one forwards
        // only its number and ignores the string.
        viewModel.loginRtm(
            roomId,
            {  runOnUiThread(ChatMessageHandler(this, it)) },
            { synchronized(this){
                runOnUiThread(LudoMessageHandler(this, it))
            } },
            {i,str-> runOnUiThread(RoomJoinTask(this, i))}
        )
    }

    fun exitToBackground() {
        // Stores the room as minimized with its cover before the whole task goes to the
        // background.
        globalViewModel.miniRoomInfo(true, roomId, viewModel.roomInfo.value?.roomCover)
        moveTaskToBack(true)
    }

    /**
     * c is passed to viewModel.loop when the animation ends. b shows only while the animation
     * runs.
     */
    fun startGiftAnimation(c: Int, b: View) {
        val loadAnimation =
            AnimationUtils.loadAnimation(this@ChatHouseActivity, R.anim.gift_send_anim)
        loadAnimation.interpolator = GiftAnimInterpolator()
        loadAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                b.visibility = View.INVISIBLE
                viewModel.loop(c)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                b.visibility = View.VISIBLE
            }
        })
        // Hidden before the posted start, so the view does not flash in its final state.
        b.visibility = View.INVISIBLE
        b.post(StartAnimationRunnable(b, loadAnimation))
    }

    /**
     * Builds a new dialog on every call and replaces visitorDialog. Card clicks use handler type 0
     * to open the user card, and follow clicks use type 1 to follow.
     */
    fun showVisitorDialog(
        chatVisitor: ChatVisitor?,
        arrayList: ArrayList<ChatVisitor>,
        z: Boolean,
        z2: Boolean,
        z3: Boolean
    ) {
        visitorDialog = VisitorInfoDialog(this@ChatHouseActivity) .apply {
            onUserCardClick = UserActionHandler(
                0,
                this@ChatHouseActivity,
                arrayList
            )
            onFollowClick =
                UserActionHandler(1, this@ChatHouseActivity, arrayList)
            atClick = NoOpCallback
            onGiftClick = {id->
                viewModel.getUserInfo()
                GiftSendDialog(this@ChatHouseActivity).apply {
                    // Level falls back to 0 and diamonds to "0" when no user model is loaded.
                    giftType = viewModel.mUserModel?.level ?: 0
                    diamonds = viewModel.mUserModel?.diamondsNumStr ?: "0"
                    onSend = SeatMoveRelay(this@ChatHouseActivity, id)
                    showWithArgs(
                        arrayList,
                        viewModel.giftList,
                        id
                    )
                    // Kept so onStop can dismiss it.
                    giftSendDialog = this
                }
            }
        }
        // Relation is fetched only when z is false; a null visitor sends an empty user id.
        if (!z) {
            viewModel.relation(chatVisitor?.userId?: "")
        }
        visitorDialog?.showVisitor(chatVisitor, z, z2, z3)
    }

    fun finishFromCallback() {
        // Skips the overridden finish, so the screen closes without a second leave request.
        super.finish()
    }

    companion object {
        /**
         * Used as the index of the first element.
         */
        const val DEFAULT_FLAG = 0
        fun startChatHouse(context: Context, roomId: String) {
            val intent =
                Intent(context, ChatHouseActivity::class.java).apply {
                    putExtra("ChatHouseActivity.roomId", roomId)
                    // The flag is needed because callers such as onNewIntent pass the application
                    // context, not an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            context.startActivity(intent)
        }

        @JvmStatic
        fun checkAudioPermission(activity: ChatHouseActivity) {
            val requestCode = activity.PERMISSION_REQUEST_CODE
            var granted = true
            // A result other than 0 (PERMISSION_GRANTED) requests the permission, and initRtm then
            // runs from onRequestPermissionsResult; if it is already granted, initRtm runs here.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
                granted = false
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.RECORD_AUDIO"),
                    requestCode
                )
            }
            if (granted) {
                activity.initRtm()
            }
        }

        @JvmStatic
        fun getViewModel(activity: ChatHouseActivity): ChatHouseViewModel = activity.viewModel

        @JvmStatic
        fun getBinding(activity: ChatHouseActivity) = activity.binding

        @JvmStatic
        fun getRoomId(activity: ChatHouseActivity): String = activity.roomId

        @JvmStatic
        fun viewModelOf(activity: ChatHouseActivity): ChatHouseViewModel {
            return activity.viewModel
        }

        @JvmStatic
        fun showGiftShow(activity: ChatHouseActivity, index: Int, show: ChatGiftShow) {
            // Index 1 uses the small gift view and any other index the big one; the index also
            // reaches viewModel.loop when the animation ends.
            if (index == 1) {
                activity.binding.giftShowView.setShowInfo(show)
                activity.startGiftAnimation(index, activity.binding.giftShowView)
            } else {
                activity.binding.bigGiftShowView.setShowInfo(show)
                activity.startGiftAnimation(index, activity.binding.bigGiftShowView)
            }
        }

        @JvmStatic
        fun sendGift(activity: ChatHouseActivity, giftId: Int, targets: List<String>, count: Int, source: Int) {
            activity.viewModel.sendGift(giftId, targets, count, source, activity.roomId)
        }

        @JvmStatic
        fun setStatusBarColor(activity: ChatHouseActivity, color: String) {
            val bar = ImmersionBar.with(activity)
            // Color.parseColor throws IllegalArgumentException if the string is not a color such
            // as "#RRGGBB".
            bar.statusBarColorInt(Color.parseColor(color))
            bar.statusBarDarkFont(false, 0.2f)
            bar.init()
        }

        @JvmStatic
        fun showRoomInfoDialog(activity: ChatHouseActivity) {
            // Built on first use; owner flag and room info are refreshed from the activity before
            // each show.
            if (activity.roomInfoDialog == null) {
                activity.roomInfoDialog = GameDialog(activity).apply {
                    onCloseClick = CloseGameAction2(activity)
                    onJoinClick = LudoJoinAction(activity)
                    onStartClick = LudoStartAction(activity)
                }
            }
            activity.roomInfoDialog?.let {
                it.isOwner = activity.sessionActive
                it.roomInfo = activity.viewModel.roomInfo.value
                it.show()
            }
        }

        @JvmStatic
        fun showUserCardDialog(activity: ChatHouseActivity, userId: String) {
            // Built on first use and reused afterwards; its actions are set for the given user on
            // every show.
            if (activity.userCardDialog == null) {
                activity.userCardDialog = ReportDialog(activity)
            }
            activity.userCardDialog?.apply {
                onSubmit = ReportFriendAction(activity, userId)
                onCancel = PhotoDialogAction(activity, userId)
                show()
            }
        }
    }
}
