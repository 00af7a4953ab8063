/*
 * Holds app-wide video call and room state in one view model shared across screens. Call signals
 * arrive as IM custom messages with the "video_chat" extension and are filtered by recipient.
 * handleMessage then either routes a new incoming call to the UI or posts the parsed message to
 * mSocketData for observers. Outgoing signals go over an OkHttp WebSocket whose URL comes from a
 * token request, and the socket reconnects after a failure or close while the login flag is set.
 * startCall re-sends a calling notice every 3 seconds and starts a per-second duration counter,
 * and endCall stops both and clears the invite event.
 */
package com.almefen.chat.wowed.android.common.base.viewmodel

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import com.almefen.chat.wowed.android.video.model.VideoSocketMessage
import com.almefen.chat.wowed.android.video.model.VideoSocketMessageContent
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import app.login.sdk.ActivityStack
import app.util.log.Logger
import app.util2.bytesToString
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.google.gson.JsonObject
import com.google.gson.Gson

class GlobalViewModel : BaseViewModel() {

    @JvmField
    var inRoom: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    var roomId: MutableLiveData<String> = MutableLiveData()

    @JvmField
    var roomCover: MutableLiveData<String> = MutableLiveData()

    /**
     * Set through setRoomInBack; miniRoomInfo resets it to false whenever new room details are
     * recorded.
     */
    private var roomInBack: Boolean = false

    /**
     * Keyed events for observers: "call_invite" with a VideoCallerModel shows an invite, and
     * "call_invite" with null clears it.
     */
    @JvmField
    var event: MutableLiveData<Pair<String, Any?>> = MutableLiveData()

    /**
     * One client serves every socket; the 15 s ping lets OkHttp detect a dead connection and
     * report onFailure, which schedules a reconnect.
     */
    private val mClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .pingInterval(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    /**
     * Only the socket held here may trigger reconnects; listeners of replaced sockets compare
     * against it and stop.
     */
    private var mWebSocket: WebSocket? = null
    /**
     * One Timer thread is reused for every call; the task starts with an empty chat number so
     * endCall can cancel it before any call has begun.
     */
    private var mCallingTimer: Timer = Timer()
    private var mCallingTask: TimerTask = createCallingTask("")
    private var mSocketData: MutableLiveData<VideoSocketMessage> = MutableLiveData()
    /**
     * Per-second counts from the producer job to the main-thread consumer; null while no call
     * timer runs.
     */
    private var mCallTimer: Channel<Int>? = null
    private var callDuration: MutableLiveData<Int> = MutableLiveData(0)
    private var mCallJob: Job? = null
    private var mReConnectJob: Job? = null

    /**
     * Built from the chatNumber in the latest video message, so chatNumber "123" gives
     * "group_123"; endCall deletes this conversation.
     */
    private var mConversationID: String? = null
    @JvmField
    var close = MutableLiveData<Boolean>()

    init {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                Logger.logMessage("=== video ===", "tim adv message - ${msg?.groupID} - ${msg?.customElem}")
                val extension = msg?.customElem?.extension.bytesToString()
                if (TextUtils.equals(extension, "video_chat")) {
                    val data = msg?.customElem?.data.bytesToString()
                    Gson().fromJson(data, VideoSocketMessage::class.java)?.let {
                        // The conversation id is recorded before the recipient check, so it
                        // updates even for messages meant for another user.
                        it.content.data?.asJsonObject?.get("chatNumber")?.asString?.let { chatNumber ->
                            if (!TextUtils.isEmpty(chatNumber)) {
                                mConversationID = "group_$chatNumber"
                            }
                        }
                        // End and timeout notices are handled whoever they are addressed to
                        if (it.content.command == "video_chat_end" || it.content.command == "video_chat_timeout_cancel") {
                        } else if (!TextUtils.equals(it.toUid, mUserModel?.userId.toString())) {
                            return
                        }
                        // The assertion holds because Gson returns null for null input, and then
                        // this block would not run.
                        handleMessage(data!!)
                        // handleMessage has already published the message, so a cancel or timeout
                        // also clears any invite shown.
                        if (it.content.command == "video_chat_timeout_cancel" || it.content.command == "video_chat_cancel") {
                            event.value = Pair("call_invite", null)
                        }
                    }
                }
            }
        })
        // Initial channel; startCallTimer replaces it with a fresh one.
        mCallTimer = Channel()
    }

    /**
     * Each run sends a "video_chat_calling" message from the current user with an empty recipient,
     * carrying the chat number in its data.
     */
    private fun createCallingTask(channelId: String) = object : TimerTask() {
        var chatNumber: String = channelId
        override fun run() {
            val jsonObject = JsonObject()
            jsonObject.addProperty("chatNumber", chatNumber)
            val message = VideoSocketMessage(mUserModel?.userId.toString(), "", VideoSocketMessageContent("video_chat_calling", jsonObject))
            sendSocketData(message)
        }
    }

    /**
     * On failure, retries the whole token-then-connect sequence after 20 s instead of calling
     * back.
     */
    private fun getSocketToken(callback: (ws: String) -> Unit) {
        enqueue(mRetrofitApi.getWebSocketToken(), { callback(it.ws) }, {
            reConnected(20000)
        })
    }

    private fun handleMessage(message: String) {
        // Cheap substring check that skips payloads without "command" before parsing them.
        if (!message.contains("command")) {
            return
        }
        Gson().fromJson(message, VideoSocketMessage::class.java)?.let {
            if (TextUtils.equals(it.content.command, "video_chat_call")) {
                val mmkv = MMKV.defaultMMKV()
                // Incoming calls are ignored unless the stored login flag is true.
                if (mmkv?.decodeBool("has_login", false) != true) {
                    return
                }
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
                // Runs on the main thread because it starts activities and sets LiveData values
                // directly.
                viewModelScope.launch(Dispatchers.Main) {
                    val companion = Gson().fromJson(it.content.data, VideoCallerModel::class.java)
                    val runningTasks = (ChatApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(10)
                    // Class name of the top activity of the first task belonging to this app
                    val topActivityName = runningTasks.firstOrNull { mInfo ->
                        TextUtils.equals(mInfo.topActivity?.packageName, ChatApplication.getInstance().packageName)
                    }?.topActivity?.className
                    // When the chat house is not on top, a live instance in the stack gets the
                    // invite; otherwise the callee screen opens from the newest activity. A null
                    // caller with no chat house does nothing.
                    if (!TextUtils.equals(topActivityName, "com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity")) {
                        val activity = ActivityStack.activities.find { !it.isFinishing && it is ChatHouseActivity }
                        if (activity != null) {
                            ChatHouseActivity.startChatHouse(activity, "")
                            Logger.logMessage("=== video ===", "chat enter")
                            ChatHouseActivity.startChatHouse(ChatApplication.getInstance(), "")
                            event.value = Pair("call_invite", companion)
                        } else if (companion != null) {
                            // With an empty activity stack no screen is opened.
                            ActivityStack.activities.lastOrNull()
                                ?.startActivity(
                                    Intent(ChatApplication.getInstance(), VideoCallActivity::class.java)
                                        .putExtra("VideoCallActivity.isCaller", false)
                                        .putExtra("VideoCallActivity.counterpart", companion)
                                )
                        }
                    } else {
                        // The chat house is already visible, so only the invite event is needed.
                        Logger.logMessage("=== video ===", "chat top")
                        event.value = Pair("call_invite", companion)
                    }
                }
            } else {
                // All other commands, such as cancel, go to observers of mSocketData.
                viewModelScope.launch(Dispatchers.Main) {
                    mSocketData.value = it
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent failure callbacks cancel each other's pending job, leaving
     * at most one reconnect queued. A socket failure waits 10 s, a token failure 20 s, and either
     * stops if the login flag is cleared.
     */
    @Synchronized
    private fun reConnected(delayTime: Long = 0) {
        releaseConnectCancel()
        mReConnectJob = viewModelScope.launch(Dispatchers.IO) {
            delay(delayTime)
            val mmkv = MMKV.defaultMMKV()
            if (mmkv?.decodeBool("has_login", false) != true) {
                return@launch
            }
            getSocketToken {
                createSocket(it)
            }
        }
    }

    /**
     * Cancelling the channel ends the main-thread consumer loop; the duration is reset to 0 for
     * observers.
     */
    private fun releaseCallTimer() {
        mCallTimer?.cancel()
        mCallJob?.cancel()
        mCallJob = null
        mCallTimer = null
        callDuration.value = 0
    }

    private fun releaseConnectCancel() {
        mReConnectJob?.cancel()
        mReConnectJob = null
    }

    /**
     * The IO producer sends 1, 2, 3, … once per second and the main consumer copies each value, so
     * callDuration reads 3 three seconds after starting.
     */
    private fun startCallTimer() {
        releaseCallTimer()
        mCallTimer = Channel()
        mCallJob = viewModelScope.launch(Dispatchers.IO) {
            // The range is effectively endless; the loop ends only when mCallJob is cancelled.
            for (index in 1..Int.MAX_VALUE) {
                delay(1000L)
                mCallTimer?.send(index)
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            mCallTimer?.let { channel ->
                for (second in channel) {
                    callDuration.value = second
                }
            }
        }
    }

    /**
     * After cancel the field is null, so that socket's onFailure or onClosed fails the identity
     * check and does not reconnect.
     */
    fun releaseSocket() {
        mWebSocket?.cancel()
        mWebSocket = null
    }

    fun createSocket(url: String) {
        releaseSocket()
        val request = Request.Builder().get().url(url).build()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Logger.logMessage("=== video ===", "WebSocket open ")
                // A successful open drops any reconnect still waiting.
                releaseConnectCancel()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Incoming socket text is only logged; inbound signals are handled through the IM
                // listener.
                Logger.logMessage("=== video ===", "WebSocket onMessage - $text")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Logger.logMessage("=== video ===", "WebSocket onClosing - code - $code -$reason")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Logger.logMessage("=== video ===", "WebSocket onFailure - ${t.message} - ${response?.code}")
                // Ignores callbacks from sockets that were replaced or released, preventing
                // duplicate reconnect loops.
                if (webSocket !== mWebSocket) return
                reConnected(10000L)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Logger.logMessage("=== video ===", "WebSocket onClosed - code - $code - $reason")
                if (webSocket !== mWebSocket) return
                reConnected(10000L)
            }
        }
        mWebSocket = mClient.newWebSocket(request, listener)
    }

    fun sendSocketData(data: VideoSocketMessage) {
        // The send result is only logged: null with no socket, false when OkHttp will not accept
        // the message, and nothing is retried.
        Logger.logMessage("=== video ===", "WebSocket sendMessage - ${Gson().toJson(data)} - ${mWebSocket?.send(Gson().toJson(data))}")
    }

    fun miniRoomInfo(magicFace: Boolean, mRoomId: String, coverUrl: String?) {
        // The magicFace flag is stored as the in-room state.
        this.inRoom.value = magicFace
        this.roomId.value = mRoomId
        this.roomCover.value = coverUrl
        this.roomInBack = false
    }

    /**
     * Ends any current call first so only one calling task runs. A fresh TimerTask is needed
     * because a cancelled one cannot be scheduled again. The first notice goes out immediately,
     * then every 3000 ms.
     */
    fun startCall(chatNumber: String?) {
        endCall()
        mCallingTask = createCallingTask(chatNumber ?: "")
        mCallingTimer.scheduleAtFixedRate(mCallingTask, 0, 3000)
        startCallTimer()
    }

    /**
     * Also clears the invite event, so calling it from startCall hides any pending invite.
     */
    @Synchronized
    fun endCall() {
        mConversationID?.let {
            V2TIMManager.getConversationManager().deleteConversation(it, null)
        }
        releaseCallTimer()
        mCallingTask.cancel()
        // Removes cancelled tasks from the timer queue so repeated calls do not accumulate them.
        mCallingTimer.purge()
        event.value = Pair("call_invite", null)
    }

    fun getClose() = close

    /**
     * Each setter swaps in a new LiveData instance, so observers of the old instance receive
     * nothing further.
     */
    fun setClose(close: MutableLiveData<Boolean>) {
        this.close = close
    }

    fun setMSocketData(mSocketData: MutableLiveData<VideoSocketMessage>) {
        this.mSocketData = mSocketData
    }

    fun getMSocketData(): MutableLiveData<VideoSocketMessage> {
        return mSocketData
    }

    fun setCallDuration(callDuration: MutableLiveData<Int>) {
        this.callDuration = callDuration
    }

    fun getCallDuration() = callDuration

    fun getEvent() = event

    fun setEvent(event: MutableLiveData<Pair<String, Any?>>) {
        this.event = event
    }

    fun getRoomCover() = roomCover

    fun setRoomCover(roomCover: MutableLiveData<String>) {
        this.roomCover = roomCover
    }

    fun getRoomId() = roomId

    fun setRoomId(roomId: MutableLiveData<String>) {
        this.roomId = roomId
    }

    fun getInRoom() = inRoom

    fun setInRoom(inRoom: MutableLiveData<Boolean>) {
        this.inRoom = inRoom
    }

    fun getRoomInBack() = roomInBack

    fun setRoomInBack(roomInBack: Boolean) {
        this.roomInBack = roomInBack
    }
}
