/*
 * Runs one voice chat room on the client: it loads the room from the backend, holds the room info,
 * visitor list and seat list in LiveData, and keeps them current from messages on the RTM channel
 * while an RTC engine carries the audio. enterRoom should come first, because seat users, mute
 * state and session storage are all built from its response; initRtcEngineAndJoinChannel and
 * loginRtm then connect the audio and message channels. Every incoming room message goes through
 * handleMessage, which changes the shared seat and visitor objects in place, queues gift and
 * vehicle animations, and passes messages on to the handler given to loginRtm. Music playback
 * through the engine's audio mixing, Ludo game state and room admin requests share the same
 * roomInfo and seat objects, and leaveChatRoom or leave tears the channels down.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.room.session.RoomSession
import app.room.session.RoomSessionEndWriter
import app.rtm.LogoutCallback
import app.rtm.RtmManager
import app.util.AppConfig
import app.analytics.Analytics
import app.util.log.Logger
import app.common.SvgaLoader.showToast
import app.util2.compressImage
import app.util2.addWhere
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift
import com.almefen.chat.wowed.android.chat.model.ChatGiftShow
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.model.ChatRelation
import com.almefen.chat.wowed.android.chat.model.ChatRoomDiamondRant
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.chat.model.ChatSeat
import com.almefen.chat.wowed.android.chat.model.ChatUpLevelUser
import com.almefen.chat.wowed.android.chat.model.ChatVehicleShow
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import com.almefen.chat.wowed.android.chat.model.GiftRecord
import com.almefen.chat.wowed.android.chat.model.LudoJoinMessage
import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.login.model.FilePathModel
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Flowable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Most LiveData here wraps mutable model objects that are changed in place and then set or posted
 * again, so observers must re-read fields rather than compare instances.
 */
class ChatHouseViewModel : BaseViewModel() {

    /**
     * Receives the server's result for an image uploaded through uploadImage.
     */
    val mImageLiveData = MutableLiveData<FilePathModel>()

    var roomInfo = MutableLiveData<ChatRoomInfo>() //房主信息

    var enable = MutableLiveData<Boolean>() //房间是否可用

    /**
     * Uses a copy-on-write list, so the scans in findVisitorById and the removal inside forEach in
     * removePersonById iterate over a snapshot and do not throw when the list changes; after an
     * in-place change the value is assigned to itself to notify observers.
     */
    var roomPerson = MutableLiveData<CopyOnWriteArrayList<ChatVisitor>>(CopyOnWriteArrayList())  //房间人员信息

    var giftRecord = MutableLiveData<List<GiftRecord>>() //赠送记录

    var diamondRant = MutableLiveData<List<ChatRoomDiamondRant>>() //钻石排行榜

    /**
     * Positions in this list are zero-based: handlers turn a message's seatIndex into a position
     * by subtracting one, and updateSeatState accepts only positions 0 to 8.
     */
    var seat = MutableLiveData<List<ChatSeat>>()

    /**
     * Set to 1 or 0 when a type 6 or 7 message targets the current user, and seeded from the
     * current user's visitor entry in enterRoom.
     */
    var mute = MutableLiveData<Int>()
    var roomCover = MutableLiveData<String>()
    /**
     * Holds the roomId for which the follow prompt was triggered; showFollowing returns early when
     * it already equals the given room.
     */
    var showFollow = MutableLiveData<String>()

    /**
     * Replaced as a whole by giftList(); addGiftMessage and findGiftById read level, picture and
     * animation URL from it, so gifts arriving before it loads fall back to level 1 and no
     * picture.
     */
    var giftList = emptyList<ChatGift>()

    var chatRelation = MutableLiveData<ChatRelation>()
    var micEnable = MutableLiveData<Boolean>()           //是否可操作麦克

    var mReportFriendLiveData = MutableLiveData<Boolean>()

    var mInitGameStatusLiveData = MutableLiveData<Boolean>()
    /**
     * Pairs the success flag with the game mode that was requested.
     */
    var mCreateGameLiveData = MutableLiveData<Pair<Boolean, Int>>()
    var mJoinGameLiveData = MutableLiveData<Boolean>()
    var mCloseGameLiveData = MutableLiveData<Boolean>()
    var mStartGameLiveData = MutableLiveData<Boolean>()
    var mPlayAgainGameLiveData = MutableLiveData<Boolean>()

    /**
     * Pairs a seat position with true, posted by createRippleJob.
     */
    var mAvatarRipple = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * anim1 and anim2 are two gift banner slots, anim3 is the entry-vehicle slot and svga holds a
     * (kind, URL) pair; a null value marks a free slot, which addGiftMessage and addVehicleMessage
     * check before starting loop or loopSVGA.
     */
    var anim1 = MutableLiveData<ChatGiftShow>()
    var anim2 = MutableLiveData<ChatGiftShow>()
    var anim3 = MutableLiveData<ChatVehicleShow>()
    var svga = MutableLiveData<Pair<Int, String>>()

    /**
     * All four queues take new items with push (head) and give them out with pollLast (tail), so
     * items play in arrival order.
     */
    private val mGiftShowList = LinkedList<ChatGiftShow>()
    private val mVehicleShowList = LinkedList<ChatVehicleShow>()
    private val mSvgaGiftList = LinkedList<String>()
    private val mSvgaVehicleList = LinkedList<String>()

    /**
     * Stays null until createRtcEngine succeeds; every engine call uses a safe call, so audio
     * calls made before then do nothing.
     */
    private var mRtcEngine: RtcEngine? = null

    private val mRtmManager: RtmManager = RtmManager.singleton

    /**
     * Final receiver of room messages for the UI, set through loginRtm; messages are dropped at
     * that point while it is null.
     */
    private var localMessageHandler: ((ChatMessage) -> Unit)? = null

    //play music
    var mCurrentPlay = MutableLiveData<File>()
    /**
     * Starts at 50 and is used by play() as the published mixing volume.
     */
    var mPlayVolume = MutableLiveData<Int>(50)
    /**
     * toggle and checkState compare this against 710 and 711; this class only reads it.
     */
    var mPlayState = MutableLiveData(0)
    /**
     * Switched between 0 and 1 by changeMode.
     */
    var mPlayMode = MutableLiveData(0)
    lateinit var am: AudioManager

    /**
     * Fetched from the application context, so it does not hold any Activity.
     */
    init {
        am = ChatApplication.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * The same handler instance is passed to RtcEngine.create and later to removeHandler in
     * leaveChannel.
     */
    private val mRtcEngineEventHandler = ChatRtcEngineEventHandler(this)

    /**
     * A LinkedHashMap keeps jobs in insertion order under their Int key.
     */
    internal var mJobSet: MutableMap<Int, Job> = LinkedHashMap()

    /**
     * Player for the looping connection sound; playConnection and releasePlayer make sure at most
     * one exists at a time.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * The pending delayed follow check; showFollowing cancels it before scheduling a new one.
     */
    private var showFollowJob: Job? = null

    /**
     * Creates a Ludo game; the body carries the room record id only when roomInfo is loaded. On
     * success the local room status is set to 2 with the chosen mode before the result is posted.
     */
    fun createGame(roomId: String, mode: Int) {
        val jsonObject = JsonObject()
        roomInfo.value?.let {
            jsonObject.addProperty("id", it.id)
        }
        jsonObject.addProperty("roomId", roomId)
        jsonObject.addProperty("roomGameMode", mode)
        enqueue(
            mRetrofitApi.createLudoGame(jsonObject),
            {
                upRoomGameStatus(2, mode)
                mCreateGameLiveData.postValue(Pair(true, mode))
            },
            {
                mCreateGameLiveData.postValue(Pair(false, mode))
                showToast(it.message)
            })
    }

    /**
     * Joins the game using the mode stored on roomInfo; on success the user is marked as in the
     * game with the gameJoinNumber already held locally, since the response body is not read.
     */
    fun joinGame(roomId: String, userId: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("roomId", roomId)
        roomInfo.value?.let {
            jsonObject.addProperty("roomGameMode", it.roomGameMode)
        }
        enqueue(
            mRetrofitApi.prepareLudoGame(jsonObject),
            {
                roomInfo.value?.let { info ->
                    upUserGameStatus(userId, info.gameJoinNumber, true)
                }
                mJoinGameLiveData.postValue(true)
            },
            {
                mJoinGameLiveData.postValue(false)
                showToast(it.message)
            })
    }

    /**
     * On success clearRoomGameStatus resets the room and every seated user's game state before
     * observers are told.
     */
    fun closeGame(roomId: String) {
        val jsonObject = JsonObject()
        roomInfo.value?.let {
            jsonObject.addProperty("id", it.id)
        }
        jsonObject.addProperty("roomId", roomId)
        enqueue(
            mRetrofitApi.cancelLudoGame(jsonObject),
            {
                clearRoomGameStatus()
                mCloseGameLiveData.postValue(true)
            },
            {
                mCloseGameLiveData.postValue(false)
                showToast(it.message)
            })
    }

    /**
     * On success only the status field becomes 3; roomInfo is not reposted, so mStartGameLiveData
     * is the sole signal.
     */
    fun startGame(roomId: String) {
        val jsonObject = JsonObject()
        roomInfo.value?.let {
            jsonObject.addProperty("id", it.id)
        }
        jsonObject.addProperty("roomId", roomId)
        enqueue(
            mRetrofitApi.startLudoGame(jsonObject),
            {
                roomInfo.value?.roomGameStatus = 3
                mStartGameLiveData.postValue(true)
            },
            {
                mStartGameLiveData.postValue(false)
                showToast(it.message)
            })
    }

    /**
     * On success setPlayAgainGameStatus puts the local state back into a fresh game with two
     * players before observers are told.
     */
    fun playAgainLudoGame(roomId: String){
        val jsonObject = JsonObject()
        jsonObject.addProperty("roomId",roomId)
        enqueue(
            mRetrofitApi.playAgainLudo(jsonObject),
            {
                setPlayAgainGameStatus()
                mPlayAgainGameLiveData.postValue(true)
            },
            {
                mPlayAgainGameLiveData.postValue(false)
                showToast(it.message)
            })
    }


    /**
     * Applies one seat transition, where state is the incoming message type and position is
     * zero-based. Example: a type 14 message with seatIndex 3 reaches position 2, puts the sender
     * there with seatState 2, and switches the engine to speaker if that sender is the current
     * user and the seat's mic is on. Positions outside 0..8 return without posting; a position
     * past the list size changes nothing but still posts.
     */
    private fun updateSeatState(position: Int, state: Int, userId: String) {

        if (position < 0 || position > 8) {
            return
        }

        // An unknown user is fetched in the background; getVisitorByUid later rebuilds every
        // seat's user, filling in a seat whose user was null here.
        if (findVisitorById(userId) == null) {
            getVisitorByUid(userId)
        }

        // The ChatSeat objects are changed in place and the same list is posted at the end, so
        // this can run on the RTM callback thread.
        val seats = seat.value
        seats?.takeIf { position < it.size }?.let {
            when (state) {
                // State 1 frees the seat (seatState 0); if the current user occupied it, the
                // engine drops to listener first.
                1 -> {
                    if (it[position].seatState == 2 && isInvoker(it[position].userId)) {
                        offMic()
                    }
                    it[position].seatState = 0
                }
                // State 2 sets seatState to 1 without touching the occupant.
                2 -> {
                    it[position].seatState = 1
                }
                // States 3 and 4 change only the mic flag; the engine role follows only when the
                // seat is occupied by the current user.
                3 -> {
                    it[position].micState = 0 // 关麦
                    if (it[position].seatState == 2 && isInvoker(it[position].userId)) {
                        offMic()
                    }
                }
                4 -> {
                    it[position].micState = 1 // 开麦中
                    if (it[position].seatState == 2 && isInvoker(it[position].userId)) {
                        openMic()
                    }
                }
                // States 8, 9 and 15 empty the seat back to seatState 1 and clear both the id and
                // the cached user.
                8, 9, 15 -> {
                    it[position].seatState = 1
                    if (isInvoker(it[position].userId)) {
                        offMic()
                    }
                    it[position].userId = ""
                    it[position].user = null
                }
                // States 14 and 24 seat the given user; the user may still be null here until
                // getVisitorByUid completes.
                14, 24 -> {
                    it[position].seatState = 2  //user座位
                    it[position].userId = userId
                    it[position].user = findVisitorById(userId)
                    if (isInvoker(userId) && it[position].micState == 1) {
                        openMic()
                    }
                }

            }
        }

        // Posted even when seats is null or the position is past the list size.
        seat.postValue(seats)
    }

    /**
     * Fetches one room user and merges it into roomPerson, using userId equality as the match, so
     * a repeat fetch does not add a duplicate.
     */
    private fun getVisitorByUid(userId: String) {
        enqueue(mRetrofitApi.getRoomUserInfo(roomInfo.value?.roomId.toString(), userId), {
            roomPerson.value?.let { value ->
                value.addWhere(it) { first, second -> first.userId == second.userId }
            }
            // Self-assignment notifies observers of the in-place change; seats are then rebuilt so
            // any seat holding this user gets its user object.
            roomPerson.value = roomPerson.value
            seat.value = buildSeatUser()
        })
    }

    /**
     * Re-resolves the user object of every seat from the visitor list, and copies the current
     * user's userGameState (0 if absent) into roomInfo.loginUserGameState. It returns the same
     * list instance it changed.
     */
    private fun buildSeatUser(): List<ChatSeat>? {
        val invoker = "${mUserModel?.userId}"
        val seats = seat.value?.apply {
            forEach {
                it.user = findVisitorById(it.userId)
                if (it.userId == invoker) {
                    roomInfo.value?.loginUserGameState = it.user?.userGameState ?: 0
                }
            }
        }
        return seats
    }

    /**
     * Compares against the current user id as text; with no user model the text is "null", which
     * matches no real id.
     */
    private fun isInvoker(userId: String): Boolean {
        return "${mUserModel?.userId}" == userId
    }

    /**
     * Any exception from engine creation is logged and turned into false, so the caller only sees
     * a boolean.
     */
    private fun createRtcEngine(context: Context): Boolean {
        try {
            mRtcEngine = RtcEngine.create(context, AppConfig.agoraId, mRtcEngineEventHandler)
            return true
        } catch (e: Exception) {
            Logger.logMessage("=== jon ===", "create engine fail ${e.localizedMessage}")
            return false
        }
    }

    @Suppress("ConstantConditionIf")
    private fun joinChannel(id: String, joinUserId: String): Boolean {
        var joinSuc = true
        val result = mRtcEngine?.joinChannel(
            roomInfo.value?.rtcToken,
            id,
            roomInfo.value?.roomTitle,
            joinUserId.toInt()
        )
        // With a null engine every call yields null, so the code goes down the retry path and
        // returns false.
        if (result != 0) {
            // 加入频道错误
            joinSuc = false
            // 存在错误尝试加入频道
            val result1 = mRtcEngine?.joinChannel(
                roomInfo.value?.rtcToken,
                id,
                roomInfo.value?.roomTitle,
                joinUserId.toInt()
            )
            if (result1 == 17) {
                joinSuc = true
            } else {
                val leaveResult = mRtcEngine?.leaveChannel()
                if (leaveResult == 0) {
                    val result2 = mRtcEngine?.joinChannel(
                        roomInfo.value?.rtcToken,
                        id,
                        roomInfo.value?.roomTitle,
                        joinUserId.toInt()
                    )
                    if (result2 == 0) {
                        joinSuc = true
                    }
                }
            }
        }
        return joinSuc
    }

    /**
     * Linear scan over the visitor list; false while the list is empty or null.
     */
    fun isUserInRoom(userId: String): Boolean {
        roomPerson.value?.forEach {
            if (it.userId == userId)
                return true
        }
        return false
    }

    /**
     * Checks the visitor list first, then treats an id equal to roomInfo.roomId as the owner and
     * builds a visitor from roomInfo. The owner object is new on every call, so changes such as
     * mute or level made to it are not kept.
     */
    fun findVisitorById(userId: String): ChatVisitor? {
        roomPerson.value?.forEach {
            if (it.userId == userId) {
                return it
            }
        }
        roomInfo.value?.let {
            if (userId == it.roomId.toString()) {
                return ChatVisitor(
                    userId = it.roomId.toString(),
                    avatar = it.avatar,
                    nickname = it.nickname,
                    gender = it.gender,
                    level = it.level,
                    age = it.age,
                    countryCode = it.countryCode ?: "",
                    countryName = it.countryName ?: "",
                    usingHat = it.usingHat
                )
            }
        }
        return null
    }

    /**
     * Returns 0 for the owner, the seat's seatNo for a user in an occupied seat (seatState 2), or
     * -1 otherwise.
     */
    fun findSeatNoByUserId(userId: String): Int {
        if ("${roomInfo.value?.roomId}" == userId) {
            return 0
        }
        seat.value?.forEach {
            if (userId == it.userId && it.seatState == 2) {
                return it.seatNo
            }
        }
        return -1
    }

    /**
     * Linear search by id; null until giftList() has loaded the list or when the id is unknown.
     */
    fun findGiftById(giftId: Int): ChatGift? {
        giftList.forEach {
            if (it.id == giftId) {
                return it
            }
        }
        return null
    }

    /**
     * Chains two requests so the loading flag clears only after both succeed; diamondRant receives
     * [daily, total] in that order, and either failure goes to defFailLoading.
     */
    fun getRanting(roomId: String) {
        mShowLoading.value = true
        enqueue(mRetrofitApi.getRoomDiamondsDay(roomId), { day ->
            enqueue(
                mRetrofitApi.getRoomDiamondsTotal(roomId),
                {
                    mShowLoading.value = false
                    diamondRant.value = listOf(day, it)
                }, defFailLoading
            )
        }, defFailLoading)
    }

    /**
     * Lists visitors who are neither the owner (userId equal to roomId) nor in an occupied seat,
     * as a new list.
     */
    fun findAudience(roomId: String): List<ChatVisitor> {
        val list = CopyOnWriteArrayList<ChatVisitor>()
        roomPerson.value?.forEach {
            if (it.userId == roomId) return@forEach

            // A seat counts as taken only with seatState 2; a seat with the same userId but
            // another state does not exclude the visitor.
            if (seat.value?.firstOrNull { seat -> seat.seatState == 2 && seat.userId == it.userId } != null) return@forEach

            it.let { it1 ->
                list.add(it1)
            }
        }
        return list
    }

    /**
     * Owner first, then occupants in seat-list order. seatIndex is written onto the shared visitor
     * objects, so those objects keep it after this call.
     */
    fun findBroadcaster(roomId: String): ArrayList<ChatVisitor> {
        val list = ArrayList<ChatVisitor>()
        findVisitorById(roomId)?.let {
            list.add(it)
        }
        seat.value?.forEach {
            if (it.seatState == 2) {
                findVisitorById(it.userId)?.let { u ->
                    u.seatIndex = it.seatNo
                    list.add(u)
                }
            }
        }
        return list
    }

    /**
     * Leaves the audio channel and the secondary RTM channel but does not destroy the engine; cb
     * or ecb is reached through LogoutCallback, and ecb is also called directly if any step
     * throws.
     */
    fun leaveChannel(cb: () -> Unit, ecb: (() -> Unit)?) {
        try {
            mRtcEngine?.leaveChannel()
            mRtcEngine?.removeHandler(mRtcEngineEventHandler)
            mRtmManager.secondaryChannel?.leave(LogoutCallback(cb, ecb))
            mRtmManager.secondaryChannel?.release()
        } catch (e: Exception) {
            ecb?.invoke()
        }
    }

    /**
     * Unlike leaveChannel, this destroys the engine and releases the RTM manager; leaveChatRoom
     * calls it when quitting.
     */
    fun leave() {
        mRtcEngine?.leaveChannel()
        RtcEngine.destroy()
        mRtmManager.release(false)
    }

    /**
     * Both handlers are installed before joining, so messages that arrive right after the join
     * already have a receiver.
     */
    fun loginRtm(
        roomId: String,
        handler: (ChatMessage) -> Unit,
        ludoHandler: (LudoMessage) -> Unit,
        callback: (Int, String) -> Unit
    ) {
        setMessageHandler(handler)
        setLudoMessageHandler(ludoHandler)
        mRtmManager.joinChannel(roomId, callback)
    }

    fun logOutRtm() {
        mRtmManager.release(false)
    }

    /**
     * The engine is configured before joinChannel runs. The result is true only if both creation
     * and joining succeed.
     */
    fun initRtcEngineAndJoinChannel(context: Context, roomId: String, userId: String): Boolean {
        var success = createRtcEngine(context)
        if (success) {
            success = false
            mRtcEngine?.setChannelProfile(1)
            mRtcEngine?.setEnableSpeakerphone(true)
            // Volume reports every 500 ms with a smoothing factor of 3, going to
            // mRtcEngineEventHandler.
            mRtcEngine?.enableAudioVolumeIndication(500, 3, false)
            success = joinChannel(roomId, userId)
        }
        return success
    }

    /**
     * RTM room messages are routed through handleMessage, which updates local state before
     * deciding what reaches the given handler.
     */
    private fun setMessageHandler(handler: (ChatMessage) -> Unit) {
        mRtmManager.otherChatCallback = { message -> handleMessage(message) }
        localMessageHandler = handler
    }

    private fun setLudoMessageHandler(handler: (LudoMessage) -> Unit) {
        mRtmManager.ludoMessageCallback = handler
    }

    /**
     * Parses giftId, type and giftNum from the message's JSON value and queues one banner: type 1
     * is the whole room, type 2 is everyone on mic, and any other type is either a "some on mic"
     * banner when there are several receivers or one banner per named receiver. Example: type 3
     * with to = [a, b] queues one banner but hands two copies of the message to the local handler.
     * A missing key makes asInt throw.
     */
    private fun addGiftMessage(message: ChatMessage) {
        val jsonObject = JsonParser.parseString(message.value).asJsonObject
        val visitor = findVisitorById(message.from)
        if (visitor != null) {
            // A gift missing from giftList falls back to level 1 and an empty picture.
            val gift = giftList.firstOrNull { it.id == jsonObject["giftId"].asInt }
            val type = jsonObject["type"].asInt
            val giftId = jsonObject["giftId"].asInt
            val giftNum = jsonObject["giftNum"].asInt
            val giftLevel = gift?.level ?: 1
            val giftImage = gift?.picture ?: ""

            when (type) {
                1 -> {
                    mGiftShowList.push(
                        ChatGiftShow(
                            visitor.avatar, visitor.nickname, "",
                            ChatApplication.app.getString(R.string.all_in_the_room),
                            giftId, giftNum, 1, giftLevel, giftImage
                        )
                    )
                }
                2 -> {
                    mGiftShowList.push(
                        ChatGiftShow(
                            visitor.avatar, visitor.nickname, "",
                            ChatApplication.app.getString(R.string.all_on_mic),
                            giftId, giftNum, 2, giftLevel, giftImage
                        )
                    )
                }
                else -> {
                    if (message.to.size > 1) {
                        mGiftShowList.push(
                            ChatGiftShow(
                                visitor.avatar, visitor.nickname, "",
                                ChatApplication.app.getString(R.string.some_on_mic),
                                giftId, giftNum, 2, giftLevel, giftImage
                            )
                        )
                    } else {
                        // With one receiver, no banner is queued when that id cannot be resolved
                        // to a visitor.
                        message.to.forEach { id ->
                            findVisitorById(id)?.let { receiver ->
                                mGiftShowList.push(
                                    ChatGiftShow(
                                        visitor.avatar, visitor.nickname, receiver.avatar,
                                        receiver.nickname,
                                        giftId, giftNum, 3, giftLevel, giftImage
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // The full-screen animation is queued only when the gift has a non-empty animation
            // URL.
            val svgaUrl = gift?.giftGif
            if (!svgaUrl.isNullOrEmpty()) {
                mSvgaGiftList.push(svgaUrl)
            }

            // Each receiver gets its own copy with a single-element to list, so the local handler
            // always sees one receiver per message.
            message.to.forEach {
                val msgClone = message.copy()
                msgClone.to = listOf(it)
                localMessageHandler?.invoke(msgClone)
            }
        }
        // Playback starts only for free slots, even when the sender was unknown; a busy slot
        // leaves the new item queued until loop or loopSVGA is called again.
        if (anim1.value == null) {
            loop(1)
        }
        if (anim2.value == null) {
            loop(2)
        }
        if (svga.value == null) {
            loopSVGA()
        }
    }

    /**
     * Queues an entry banner only when there is an entry effect or a goods animation. The
     * animation URL is queued whenever it is non-null, so an empty string still reaches the svga
     * queue.
     */
    private fun addVehicleMessage(
        storeGoodsModel: StoreGoodsModel?,
        chatVehicleShow: ChatVehicleShow
    ) {
        if (chatVehicleShow.entryEffectsUrl.isNullOrEmpty() &&
            storeGoodsModel?.goodsGif.isNullOrEmpty()
        ) {
            // 无入场动画和商品 Gift
        } else {
            mVehicleShowList.push(chatVehicleShow)
            if (anim3.value == null) {
                loop(3)
            }
        }
        val gifUrl = storeGoodsModel?.goodsGif
        if (gifUrl != null) {
            mSvgaVehicleList.push(gifUrl)
            if (svga.value == null) {
                loopSVGA()
            }
        }
    }

    /**
     * Sends the report with all image paths joined by commas into one photo field; the success
     * value is posted as is, and a failure posts false.
     */
    fun reportFriend(userId: Int, tags: String, remark: String, imageList: List<FilePathModel>) {
        enqueue(
            mRetrofitApi.saveUserReport(JsonObject().apply {
                addProperty("tags", tags)
                addProperty("remark", remark)
                addProperty("photo",
                    imageList.joinToString(",") {
                        it.fullPath
                    }
                )
                addProperty("targetUserId", userId)
            }),
            {
                mReportFriendLiveData.postValue(it)
            },
            {
                showToast(it.message)
                mReportFriendLiveData.postValue(false)
            })
    }

    /**
     * Loads gift records behind the loading flag; failure goes to defFailLoading.
     */
    fun roomGiftRecord(roomId: String) {
        mShowLoading.value = true
        enqueue(mRetrofitApi.getRoomGiftSend(roomId), {
            giftRecord.value = it
            mShowLoading.value = false
        }, defFailLoading)
    }

    @Synchronized
    private fun handleMessage(message: ChatMessage) {
        when (message.type) {
            // Seat messages pass their own type to updateSeatState as the transition. Example:
            // type 8 with seatIndex 1 clears position 0.
            1, 2, 3, 4, 8, 14, 15 -> {
                when (message.type) {
                    14 -> {
                        // A mic join time is recorded only for other users and only while a
                        // session storage name is set.
                        if (!RoomSession.isSelf(message.from) && RoomSession.storageName.isNotEmpty()) {
                            RoomSession.micJoinTimes[message.from] = System.currentTimeMillis() / 1000
                        }
                    }
                    15 -> {
                        RoomSession.onMicLeave(message.from)
                    }
                }
                updateSeatState(message.seatIndex - 1, message.type, message.from)
            }

            // An invite is handled only when its first receiver is the current user and the seat
            // exists; value is replaced with the seat's id before the message is forwarded.
            5 -> {
                val receiverId = message.to.firstOrNull()
                if (receiverId != null && receiverId == "${mUserModel?.userId}") {
                    val seats = seat.value
                    seats?.getOrNull(message.seatIndex - 1)?.let {
                        message.value = it.id.toString()
                        localMessageHandler?.invoke(message)
                    }
                }
            }

            // A mute message is ignored without a receiver; otherwise it sets the mute flag on the
            // visitor and on the seat's user and is forwarded.
            6 -> {
                val targetId = message.to.firstOrNull() ?: return
                if (isInvoker(targetId)) mute.postValue(1)
                findVisitorById(targetId)?.mute = 1
                seat.value?.let {
                    it.getOrNull(message.seatIndex - 1)?.user?.mute = 1
                }
                localMessageHandler?.invoke(message)
            }

            // Unmute updates the same flags back to 0 but, unlike mute, is not forwarded to the
            // local handler.
            7 -> {
                val targetId = message.to.firstOrNull() ?: return
                findVisitorById(targetId)?.mute = 0
                seat.value?.let {
                    it.getOrNull(message.seatIndex - 1)?.user?.mute = 0
                }
                if (isInvoker(targetId)) mute.postValue(0)
            }

            // A type 9 message takes the occupant from the seat rather than from message.from; the
            // local handler is told only when that occupant is the current user, before the seat
            // is cleared.
            9 -> {
                seat.value?.let {
                    val chatSeat = it.getOrNull(message.seatIndex - 1)
                    if (chatSeat != null) {
                        if (isInvoker(chatSeat.userId)) {
                            localMessageHandler?.invoke(message)
                        }
                        updateSeatState(message.seatIndex - 1, message.type, chatSeat.userId)
                    }
                }
            }

            // Visitor join: the list update is posted to the main thread because it assigns
            // roomPerson.value, while the handler and vehicle queue run right away, so the handler
            // can run before the visitor is in the list.
            11 -> {
                val bean = Gson().fromJson(message.value, ChatVisitor::class.java)
                RoomSession.onUserJoin(bean.userId)
                viewModelScope.launch(Dispatchers.Main) {
                    roomPerson.value?.let { it.addWhere(bean) { first, second -> first.userId == second.userId } }
                    roomPerson.value = roomPerson.value
                }
                localMessageHandler?.invoke(message)
                addVehicleMessage(
                    bean.usingVehicles,
                    ChatVehicleShow(bean.avatar, bean.nickname, bean.gender, bean.level, bean.entryEffectsUrl)
                )
            }

            // Gift messages go to addGiftMessage, which forwards per-receiver copies itself.
            10 -> addGiftMessage(message)
            // Types 16 and 18 write the message value into roomInfo and repost it; postValue
            // allows this off the main thread.
            16 -> {
                roomInfo.value?.roomTheme = message.value
                roomInfo.postValue(roomInfo.value)
            }
            18 -> {
                roomInfo.value?.receivedPointsStr = message.value
                roomInfo.postValue(roomInfo.value)
            }
            // A leaving user is recorded in the session and removed from the visitor list.
            17 -> {
                RoomSession.onUserLeave(message.from)
                removePersonById(message.from)
            }

            // Type 0 messages from other users increase the session's text count, which is
            // persisted under the current storage name; a guest's room has none.
            0, 12, 13, 19, 21, 22, 23, 24, 25, 26, 27, 30 -> {
                if (message.type == 0) {
                    if (!RoomSession.isSelf(message.from) && RoomSession.storageName.isNotEmpty()) {
                        RoomSession.sessionCount++
                        RoomSession.getStorage(RoomSession.storageName)
                            ?.putString(
                                "session_room_text_message_num",
                                "${RoomSession.sessionCount}"
                            )
                    }
                }
                // Every type in this group, including 0, reaches the local handler unchanged.
                localMessageHandler?.invoke(message)
            }
        }
    }

    /**
     * Resets local game state for a new round: status 2, two joined players, and the current user
     * marked as playing while every other seated user is marked idle. The seat LiveData is
     * replaced with roomInfo.roomSeats, and setValue needs the main thread.
     */
    private fun setPlayAgainGameStatus(){
        roomInfo.value?.let {
            it.roomGameStatus = 2
            it.gameJoinNumber = 2 // 默认初始2个人
            it.userGameState = 1
            it.loginUserGameState = 1
            val userId = "${mUserModel?.userId}"
            it.roomSeats.forEach { seat ->
                // 设置当前登录人ING
                seat.user?.userGameState = if (seat.user?.userId == userId) 1 else 0
            }
            // 只刷座位状态
            seat.value = it.roomSeats
        }
    }
    // 清除房间游戏状态
    fun clearRoomGameStatus() {
        // Puts the room back to status 1 with no joined players and every seated user's game state
        // at 0; the seat LiveData is set from roomInfo.roomSeats.
        roomInfo.value?.let {
            it.roomGameStatus = 1
            it.gameJoinNumber = 0
            it.userGameState = 0
            it.loginUserGameState = 0
            it.roomSeats.forEach { seat ->
                seat.user?.userGameState = 0
            }
            // 只刷座位状态
            seat.value = it.roomSeats
        }
    }

    /**
     * One id can update several flags. Example: when the current user is the owner, both
     * userGameState and loginUserGameState change; only the first seat whose user matches is
     * updated.
     */
    private fun upUserGameStatus(userId: String, gameJoinNumber: Int, isStart: Boolean) {
        roomInfo.value?.let {
            it.gameJoinNumber = gameJoinNumber
            // 房主
            if (userId == it.roomId.toString()) {
                it.userGameState = if (isStart) 1 else 0
            }
            // loginUser
            if (userId == mUserModel?.userId.toString()) {
                it.loginUserGameState = if (isStart) 1 else 0
            }
            for (seat in it.roomSeats) {
                if (userId == seat.user?.userId) {
                    // 已上麦状态
                    seat.user?.userGameState = if (isStart) 1 else 0
                    break
                }
            }
            // 只刷座位状态
            seat.value = it.roomSeats
        }
    }

    /**
     * Changes roomInfo in place without notifying observers; createGame posts its own result
     * afterwards.
     */
    fun upRoomGameStatus(status: Int, mode: Int){
        roomInfo.value?.let {
            it.roomGameStatus = status // 房间状态
            it.roomGameMode = mode // 房间模式
        }
    }

    /**
     * With isQuit, the local teardown and enable=false happen on failure as well as success, so
     * leaving never depends on the server.
     */
    fun leaveChatRoom(roomId: String, isQuit: Boolean = true) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("roomId", roomId)
        enqueue(
            mRetrofitApi.leaveRoom(jsonObject),
            {
                if (isQuit) {
                    leave()
                    enable.postValue(false)
                }
            },
            {
                showToast(it.message)
                if (isQuit) {
                    leave()
                    enable.postValue(false)
                }
            })
    }

    /**
     * Sends kickSeat for the user and ignores the result.
     */
    fun kickOut(userId: Int) {
        enqueue(mRetrofitApi.kickSeat(userId), {})
    }

    fun kickOff(userId: Int) {
        enqueue(mRetrofitApi.kickSeat(userId), {})
    }

    /**
     * Refreshes the following ids; the response is not kept here.
     */
    private fun getUserFollowingIds() {
        enqueue(mRetrofitApi.getFollowingIds(), {})
    }

    /**
     * Replaces the gift catalogue used by the gift lookups.
     */
    fun giftList(userId: String) {
        enqueue(mRetrofitApi.getGiftInfoList(userId), {
            giftList = it
        })
    }

    /**
     * The seat admin calls below ignore their responses; local seat state changes only through the
     * room messages handled in handleMessage.
     */
    fun closeMic(position: Int) {
        enqueue(mRetrofitApi.disableSeatMic(position), {})
    }

    fun openMic(position: Int) {
        enqueue(mRetrofitApi.enableSeatMic(position), {})
    }

    fun closeSeat(position: Int) {
        enqueue(mRetrofitApi.disableRoomSeat(position), {})
    }

    fun mute(userId: String, roomId: String) {
        val o = JsonObject()
        o.addProperty("userId", userId)
        o.addProperty("roomId", roomId)
        enqueue(mRetrofitApi.muteRoomUser(o), {})
    }

    fun unMute(userId: String, roomId: String) {
        val o = JsonObject()
        o.addProperty("userId", userId)
        o.addProperty("roomId", roomId)
        enqueue(mRetrofitApi.unmuteRoomUser(o), {})
    }

    /**
     * The response is stamped with the requested userId so observers can tell which user it
     * belongs to.
     */
    fun relation(userId: String) {
        enqueue(mRetrofitApi.getUserRelation(userId), {
            it.userId = userId
            chatRelation.value = it
        })
    }

    fun roomTags() {
        enqueue(mRetrofitApi.getTagsInfoList(0), {})
    }

    /**
     * Runs on the main thread because it assigns roomPerson.value; every visitor with the id is
     * removed, and the copy-on-write list lets forEach continue over its snapshot.
     */
    private fun removePersonById(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            roomPerson.value?.let {
                it.forEach { visitor ->
                    if (id == visitor.userId) {
                        it.remove(visitor)
                    }
                }
            }
            roomPerson.value = roomPerson.value
        }
    }

    /**
     * Loads the room and replaces all local room state from the response; with refreshRoomSession
     * it also starts a new tracking session. The visitor list must be filled before buildSeatUser
     * runs, otherwise seats would get no users.
     */
    fun enterRoom(roomId: String, refreshRoomSession: Boolean) {
        mShowLoading.value = true
        enqueue(
            mRetrofitApi.enterRoom(
                JsonObject().apply {
                    addProperty("roomId", roomId)
                }
            ),
            {
                mShowLoading.value = false
                roomInfo.value = it
                seat.value = it.roomSeats
                enable.value = true
                mInitGameStatusLiveData.value = true
                // The person count comes from the response's user list; reassigning notifies
                // observers of the change.
                roomInfo.value?.roomPersonNum = it.roomUsers.size
                roomInfo.value = roomInfo.value
                // The old list is emptied before a new copy-on-write list replaces it.
                roomPerson.value?.clear()
                roomPerson.value = CopyOnWriteArrayList(it.roomUsers)
                seat.value = buildSeatUser()
                if (refreshRoomSession) {
                    val roomUsers = roomPerson.value
                    // 初始化RoomSession
                    RoomSession.clearSession(RoomSession.storageName)
                    if (!roomUsers.isNullOrEmpty()) {
                        val invoker = "${RoomSession.getCurrentUser()?.userId}"
                        for (chatVisitor in roomUsers) {
                            // Only other users are counted; null entries and the current user are
                            // skipped.
                            if (chatVisitor == null || chatVisitor.userId == invoker) continue

                            RoomSession.peopleNum++
                            RoomSession.maxPeopleNum++
                            RoomSession.onlineUserIds.add(chatVisitor.userId)
                            RoomSession.onlineUserJoinTimes[chatVisitor.userId] =
                                (System.currentTimeMillis() / 1000L)
                        }
                    }
                    RoomSession.roomId = roomId
                    val currentTimeSeconds = (System.currentTimeMillis() / 1000L)
                    // The storage name is the trimmed room id plus the start second. Example: room
                    // " 123 " entered at second 5000 gives "123-5000".
                    RoomSession.storageName = "${roomId.trim()}-${currentTimeSeconds}"
                    val prepareKey = RoomSession.getEventStorage()?.getString(
                        "prepare_upload_key",
                        ""
                    )
                    RoomSession.getStorage(RoomSession.storageName)
                        ?.putString("session_room_id", roomId)
                    // prepare_upload_key keeps a "|"-terminated list of names. Example: a stored
                    // "a|" becomes "a|123-5000|".
                    val refreshPrepareKey =
                        if (prepareKey != null) "$prepareKey${RoomSession.storageName}|"
                        else "${RoomSession.storageName}|"
                    RoomSession.getEventStorage()?.putString(
                        "prepare_upload_key",
                        refreshPrepareKey
                    )

                    RoomSession.getStorage(RoomSession.storageName)?.putLong(
                        "session_start_time",
                        currentTimeSeconds
                    )
                    RoomSession.startTime = currentTimeSeconds
                    // The session end writer runs every 30 seconds.
                    RoomSession.reporter = Flowable.interval(30, TimeUnit.SECONDS)
                        .subscribe(RoomSessionEndWriter())
                    // Every non-empty name in the list, old and new, is added to storedKeys; the
                    // empty piece after the last "|" is skipped.
                    refreshPrepareKey.split("|").forEach { if (it.isNotEmpty()) RoomSession.storedKeys.add(it) }
                }
                // Mute comes from the current user's entry and is null when that user is not in
                // the list.
                mute.value = findVisitorById("${mUserModel?.userId}")?.mute
                // The mic is marked usable only when a new session was started.
                micEnable.value = refreshRoomSession
            },
            {
                mShowLoading.value = false
                showToast(it.message)
                // A failed entry toasts the error and disables the room.
                enable.value = false
            })
    }

    /**
     * Sends a type 5 message to one user; on the receiving side handleMessage replaces its value
     * with the seat's id.
     */
    fun invite(id: String, seatNo: Int, userId: String) {
        sendChatMessage(
            ChatMessage(
                5, to = listOf(userId),
                value = id, seatIndex = seatNo
            )
        )
    }

    /**
     * Logs the tap before sending the request; the result is not read.
     */
    fun upMic(seatNo: Int) {
        Analytics.logEvent("chatroom_event", "mic", "click_take_mic")
        enqueue(mRetrofitApi.seatUserUp(seatNo), {})
    }

    fun underMic(seatNo: Int) {
        enqueue(mRetrofitApi.seatUserUnder(seatNo), {})
    }

    fun openSeat(seatNo: Int) {
        enqueue(mRetrofitApi.openRoomSeat(seatNo), {})
    }

    @Suppress("ConstantConditionIf")
    fun muteLocalAudioStream(isMute: Boolean) {
        mRtcEngine?.adjustRecordingSignalVolume(if (isMute) 0 else 100)
    }

    fun muteAllRemoteAudioStreams(isMute: Boolean) {
        mRtcEngine?.muteAllRemoteAudioStreams(isMute)
    }

    /**
     * Role 1 lets the client send audio; the flag is set on the main thread because this is also
     * called from RTM callbacks.
     */
    fun openMic() {
        mRtcEngine?.setClientRole(1)
        viewModelScope.launch(Dispatchers.Main) {
            micEnable.value = true
        }
    }

    /**
     * Role 2 makes the client listen only; micEnable follows on the main thread.
     */
    fun offMic() {
        mRtcEngine?.setClientRole(2)
        viewModelScope.launch(Dispatchers.Main) {
            micEnable.value = false
        }
    }

    /**
     * A request failure only shows a toast; neither fail nor next runs then.
     */
    fun checkPassword(roomId: String, password: String, fail: () -> Unit, next: () -> Unit) {
        val o = JsonObject()
        o.addProperty("roomId", roomId)
        o.addProperty("roomPassword", password)
        enqueue(
            mRetrofitApi.checkRoomPassword(o),
            { if (it) next() else fail() },
            { showToast(it.message) }
        )
    }

    /**
     * Copies an asset into the cache directory if needed and plays it as engine effect soundId;
     * publish decides whether the channel hears it, and loop is the repeat count. An IOException
     * is printed and playback is still attempted.
     */
    fun playVoice(
        context: Context,
        name: String,
        soundId: Int = 12,
        publish: Boolean = true,
        loop: Int = 0
    ) {
        try {
            val file = context.cacheDir
            if (!file.exists()) {
                file.mkdirs()
            }
            val voiceFile = File(file, name)
            // The copy runs when the file has just been created, or when an existing file is 10
            // bytes or smaller.
            if (if (!voiceFile.exists()) voiceFile.createNewFile() else voiceFile.length() <= 10) {
                val stream: InputStream = context.assets.open(name)
                val fos = FileOutputStream(voiceFile)
                val buf = ByteArray(1024)
                var len: Int
                while (stream.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                }
                fos.flush()
                stream.close()
                fos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        mRtcEngine?.audioEffectManager?.playEffect(
            soundId, File(context.cacheDir, name).absolutePath, loop, 0.0, 100.0, 100.0,
            publish, 0
        )
        mRtcEngine?.audioEffectManager?.setEffectsVolume(100.0)
    }

    /**
     * Stops the effect started by playVoice with the same soundId; both default to 12.
     */
    fun stopVoice(soundId: Int = 12) {
        mRtcEngine?.audioEffectManager?.stopEffect(soundId)
    }

    /**
     * The whole message object is serialized with Gson and sent on the RTM channel.
     */
    fun sendChatMessage(message: ChatMessage) {
        val json = Gson().toJson(message)
        mRtmManager.sendMessage(json)
    }

    fun sendLudoMessage(message: LudoMessage) {
        val json = Gson().toJson(message)
        mRtmManager.sendMessage(json)
    }

    /**
     * Range 1 sends to everyone in roomPerson and adds the owner id if missing. Example: visitors
     * [u1, u2] in room r become [u1, u2, r]. Other ranges use acceptUserIdList as given. On
     * success the diamond balance is updated from the response.
     */
    fun sendGift(
        giftId: Int,
        acceptUserIdList: List<String>,
        giftNum: Int,
        sendRange: Int,
        roomId: String,
    ) {
        var users =
            when (sendRange) {
                1 ->
                    roomPerson.value?.map {
                        it.userId
                    } ?: emptyList()
                else -> acceptUserIdList
            }
        if (sendRange == 1 && !users.contains(roomId)) {
            // 房主收不到礼物弹窗，需要给他的customIdList里加上房主userId
            users = users + roomId
        }
        enqueue(
            mRetrofitApi.sendGiftSave(JsonObject().apply {
                // The id list is turned into a JSON array, because addProperty takes only single
                // values.
                add("acceptUserIdList", JsonParser.parseString(Gson().toJson(users)).asJsonArray)
                addProperty("giftId", giftId)
                addProperty("giftNum", giftNum)
                addProperty("roomId", roomId)
                addProperty("type", sendRange)
            }), {
                Analytics.logEvent("conversion_event", "action", "send_gift", onlyOnce = true)
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))

                mUserModel?.diamonds = it.diamondBalance
                mUserModel = mUserModel
            }, {
                showToast(it.message)
            }
        )
    }

    /**
     * Room edits below change roomInfo only after the server accepts them, then reassign it to
     * notify observers.
     */
    fun modifyRoomTheme(roomId: String, theme: Int) {
        val o = JsonObject()
        o.addProperty("id", roomInfo.value?.id)
        o.addProperty("roomId", roomId)
        o.addProperty("roomTheme", theme)
        enqueue(mRetrofitApi.updateRoomTheme(o), {
            Analytics.logEvent("chatroom_event", "room_theme", "set_success")
            roomInfo.value?.roomTheme = theme.toString()
            roomInfo.value = roomInfo.value
        })
    }

    fun modifyRoomInfo(roomId: String, roomTitle: String, tagId: String, roomCover: String) {
        val o = JsonObject()
        o.addProperty("tagId", tagId)
        o.addProperty("roomTitle", roomTitle)
        o.addProperty("roomCover", roomCover)
        o.addProperty("roomId", roomId)
        o.addProperty("id", roomInfo.value?.id)
        enqueue(mRetrofitApi.updateRoom(o), {
            Analytics.logEvent("chatroom_event", "modify_room_msg", "modify_success")
            roomInfo.value?.roomCover = roomCover
            roomInfo.value?.roomTitle = roomTitle
            roomInfo.value = roomInfo.value
        })
    }

    fun modifyRoomBulletin(roomId: String, bulletin: String) {
        val o = JsonObject()
        o.addProperty("roomId", roomId)
        o.addProperty("roomDesc", bulletin)
        o.addProperty("id", roomInfo.value?.id)
        enqueue(mRetrofitApi.updateRoomDesc(o), {
            Analytics.logEvent("chatroom_event", "modify_bulletin", "modify_success")
            roomInfo.value?.roomDesc = bulletin
            roomInfo.value = roomInfo.value
        })
    }

    fun resetRoomPassword(roomId: String, password: String) {
        val o = JsonObject()
        o.addProperty("roomId", roomId)
        o.addProperty("roomPassword", password)
        o.addProperty("id", roomInfo.value?.id)
        enqueue(mRetrofitApi.updateRoomPassword(o), {
            Analytics.logEvent("chatroom_event", "lock_function", "lock_success")
            // Setting a password marks the room type as 1, and unlock sets it back to 0.
            roomInfo.value?.roomType = 1
            roomInfo.value?.roomPassword = password
            roomInfo.value = roomInfo.value
        })
    }

    fun unlock() {
        val o = JsonObject()
        o.addProperty("id", roomInfo.value?.id)
        enqueue(mRetrofitApi.unlockRoom(o), {
            showToast(ChatApplication.app.getString(R.string.title_unlock_password))
            Analytics.logEvent("chatroom_event", "lock_function", "unlock_success")
            roomInfo.value?.roomType = 0
            roomInfo.value = roomInfo.value
        })
    }

    /**
     * Both callbacks are empty, so a failed cancel is silent.
     */
    fun cancelCall(channelId: String) {
        val o = JsonObject()
        o.addProperty("chatNumber", channelId)
        enqueue(mRetrofitApi.cancelVideoChat(o), {}, {})
    }

    /**
     * Built again on each read from the music directory and the user's MMKV entry: a file is kept
     * only if its name appears in the "&&WOWED&&"-separated list. The result is null when the
     * directory is missing.
     */
    val mPlayList: ArrayList<File>?
        get() {
            val musicDir = File(ChatApplication.app.filesDir, "music")
            if (musicDir.exists() && musicDir.isDirectory) {
                return musicDir.listFiles()?.filter {
                    MMKV.defaultMMKV()?.decodeString("music_${mUserModel?.userId}")?.split(
                        "&&WOWED&&"
                    )?.contains(it.name) ?: false
                }
                    ?.let { ArrayList(it) }
            }
            return null
        }

    /**
     * Stops mixing when the removed file is the one playing, then deletes one occurrence of its
     * name from the stored list; the file itself stays on disk.
     */
    @Synchronized
    fun remove(file: File) {
        if (file.absolutePath == mCurrentPlay.value?.absolutePath) {
            mRtcEngine?.stopAudioMixing()
        }
        MMKV.defaultMMKV()?.apply {
            decodeString("music_${mUserModel?.userId}")?.split(
                "&&WOWED&&"
            )?.toMutableList()?.apply {
                remove(file.name)
                MMKV.defaultMMKV()?.encode(
                    "music_${mUserModel?.userId}",
                    joinToString("&&WOWED&&")
                )
            }
        }
    }

    /**
     * Posts the file as current, then starts mixing it once from the start and sets the published
     * volume to mPlayVolume (50 if unset).
     */
    fun play(file: File) {
        mCurrentPlay.postValue(file)
        //true 本地播放，不会发送到远端
        mRtcEngine?.startAudioMixing(file.absolutePath, false, false, 1, 0)
        mRtcEngine?.adjustAudioMixingPublishVolume(mPlayVolume.value ?: 50)
    }

    /**
     * Stops mixing when the current file is no longer in the playlist while the play state is 710.
     */
    fun checkState() {
        if (mPlayList?.firstOrNull { mCurrentPlay.value?.name == it.name } == null
            && mPlayState.value == 710
        ) {
            // stop play music
            mRtcEngine?.stopAudioMixing()
        }
    }

    fun pause() {
        mRtcEngine?.pauseAudioMixing()
    }

    fun resume() {
        mRtcEngine?.resumeAudioMixing()
    }

    /**
     * Wraps backwards with modulo. Example: size 3, index 0 gives (0-1+3)%3 = 2; a current file
     * not in the list (index -1) gives 1.
     */
    fun playPre() {
        val list = mPlayList ?: return
        if (list.isEmpty()) return
        if (mCurrentPlay.value == null) {
            play(list[0])
            return
        }
        val index = list.indexOf(mCurrentPlay.value)
        play(
            list[(index - 1 + list.size) % list.size]
        )
    }

    /**
     * Wraps forwards. Example: size 3, index 2 gives 0; a current file not in the list (index -1)
     * gives 0, the first track.
     */
    fun playNext() {
        val list = mPlayList ?: return
        if (list.isEmpty()) return
        if (mCurrentPlay.value == null) {
            play(list[0])
            return
        }
        val index = list.indexOf(mCurrentPlay.value)
        play(
            list[(index + 1) % list.size]
        )
    }

    /**
     * Vehicle banners come before gifts: if one is queued it goes to anim3 and the gift slot named
     * by type is left as is; otherwise that slot is cleared and filled with the oldest queued
     * gift, or left null. postValue delivers only the latest pending value, so observers may not
     * see the null in between.
     */
    @Synchronized
    fun loop(type: Int) {
        anim3.postValue(null)
        val anim3Temp = mVehicleShowList.pollLast()
        if (anim3Temp != null) {
            anim3.postValue(anim3Temp)
        } else {
            when (type) {
                1 -> anim1.postValue(null)
                else -> anim2.postValue(null)
            }
            val data = mGiftShowList.pollLast()
            data?.let {
                when (type) {
                    1 -> anim1.postValue(it)
                    else -> anim2.postValue(it)
                }
            }
        }

    }

    /**
     * Vehicle animations come before gift animations; the pair's first value is 1 for a vehicle
     * and 0 for a gift, and svga stays null when both queues are empty.
     */
    @Synchronized
    fun loopSVGA() {
        svga.postValue(null)
        val vehicleTemp = mSvgaVehicleList.pollLast()
        if (vehicleTemp != null) {
            svga.postValue(Pair(1, vehicleTemp))
        } else {
            val giftTemp = mSvgaGiftList.pollLast()
            if (giftTemp != null) {
                svga.postValue(Pair(0, giftTemp))
            }
        }
    }

    /**
     * Sets the mixing volume on the engine and stores it, so the next play() publishes at this
     * level.
     */
    fun setVolume(volume: Int) {
        mRtcEngine?.adjustAudioMixingVolume(volume)
        mPlayVolume.postValue(volume)
    }

    /**
     * Pauses when the state is 710 and resumes when it is 711; any other state does nothing.
     */
    fun toggle() {
        if (mPlayState.value == 710) {
            pause()
        } else if (mPlayState.value == 711) {
            resume()
        }
    }

    fun changeMode() {
        mPlayMode.postValue(if (mPlayMode.value == 0) 1 else 0)
    }

    /**
     * Runs on the main thread and releases any previous player first, so only one looping sound
     * plays.
     */
    fun playConnection(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            releasePlayer()
            mMediaPlayer = MediaPlayer.create(context, R.raw.chat_room_media_connet)
            mMediaPlayer?.setLooping(true)
            mMediaPlayer?.start()
        }
    }

    /**
     * Clearing the field lets playConnection and later calls see that no player is active.
     */
    fun releasePlayer() {
        mMediaPlayer?.apply {
            stop()
            release()
        }
        mMediaPlayer = null
    }

    /**
     * Parses a Ludo join message: merges its user into the visitor list on the main thread; when
     * updateUserState is set and the user is not the owner, it moves the seat using the message
     * type as the transition. It then records the player's game state, with updateUserState as the
     * joined flag.
     */
    fun upUserGameStatus(message: ChatMessage, updateUserState: Boolean) {
        val ludoJoinMessage = Gson().fromJson(message.value, LudoJoinMessage::class.java)
        // 更新个人基础信息
        ludoJoinMessage.user?.let { joinUser ->
            viewModelScope.launch(Dispatchers.Main) {
                roomPerson.value?.addWhere(joinUser) { first, second -> first.userId == second.userId }
                roomPerson.value = roomPerson.value
            }
        }
        if (updateUserState) {
            // 更新座位（上麦）状态
            val info = roomInfo.value
            if (info == null || info.roomId != ludoJoinMessage.userId) {
                updateSeatState(message.seatIndex - 1, message.type, ludoJoinMessage.userId.toString())
            }
        }
        // 更新房间的游戏状态
        upUserGameStatus(
            ludoJoinMessage.userId.toString(),
            ludoJoinMessage.gameJoinNumber,
            updateUserState
        )
    }

    /**
     * Changes the stored visitor's level; an unknown id does nothing.
     */
    fun upUserLevel(upLevelUser: ChatUpLevelUser) {
        findVisitorById(upLevelUser.userId.toString())?.level = upLevelUser.level
    }

    /**
     * Restarts a 10 second timer for the room; afterwards the prompt is posted only if the same
     * room is still loaded and followed is false, so a null value shows nothing.
     */
    fun showFollowing(roomId: String) {
        if (showFollow.value == roomId) return
        showFollowJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        showFollowJob = viewModelScope.launch(Dispatchers.IO) {
            delay(10 * 1000L)
            if ("${roomInfo.value?.roomId}" == roomId && roomInfo.value?.followed == false) {
                showFollow.postValue(roomId)
            }
        }
    }

    /**
     * Follows the user (state 0). When the target is the room owner it also broadcasts a type 12
     * message and marks the room followed; the following ids are refreshed in every case.
     */
    fun following(userId: String) {
        val o = JsonObject()
        o.addProperty("state", 0)
        o.addProperty("followingUserId", userId)
        enqueue(mRetrofitApi.saveFollowing(o), {
            if (userId == "${roomInfo.value?.roomId}") {
                sendChatMessage(
                    ChatMessage(type = 12, from = "${mUserModel?.userId}")
                )
                roomInfo.value?.followed = true
                showToast(ChatApplication.app.getString(R.string.title_follow_homeowner))
                Analytics.logEvent("chatroom_event", "follow_homeowner", "follow_success")
            }
            getUserFollowingIds()
        })
    }

    /**
     * Returns the launched job so the caller can keep or cancel it.
     */
    internal fun createRippleJob(position: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            mAvatarRipple.postValue(Pair(position, true))
        }
    }

    /**
     * Uploads the compressed file as the multipart field "image" and publishes the server result;
     * the compression failure callback is empty, so a failed compression sends nothing and shows
     * nothing.
     */
    fun uploadImage(file: File, isCompress: Boolean) {
        compressImage(
            file,
            ChatApplication.app,
            { compressed ->
                val body = compressed.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("image", compressed.name, body)
                enqueue(mRetrofitApi.uploadImage(part), {
                    mImageLiveData.value = it
                }, {
                    showToast(it.message)
                })
            }, {}
        )
    }
}
