/*
 * Wraps a single RTM client. It is created once from the application context, joins at most one
 * main channel (id "10000") and one secondary channel, sends text to the secondary channel and
 * tears the channels down. Incoming peer and channel messages arrive through the two listener
 * objects, are parsed from JSON with Gson and are handed to whichever callback property the caller
 * has set. Join results come back as code 0, 3 or 4 through the lambda given to joinChannel. If
 * creating the client fails, rtmClient stays null and every later call does nothing.
 */
package app.rtm

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.model.LudoMessage
import com.almefen.chat.wowed.android.home.model.RtmSingleMsgModel
import com.almefen.chat.wowed.android.login.model.UserModel
import app.util.AppConfig
import app.util.log.Logger
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date

class RtmManager private constructor() {

    /**
     * Prefers the external cache directory when external storage is mounted and one is available,
     * and otherwise uses the internal cache directory if it exists. If neither is found, the
     * result is the text "null", because the null value is converted with toString.
     */
    fun cacheDirectoryPath(context: Context): String {
        var directoryOfRecord: String? = null

        val cacheDirectory: File? = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir
        } else {
            null
        }
        if (cacheDirectory != null) {
            directoryOfRecord = cacheDirectory.path
        }

        if (directoryOfRecord == null) {
            val cacheDirectory = context.cacheDir
            if (cacheDirectory != null && cacheDirectory.exists()) {
                directoryOfRecord = cacheDirectory.path
            }
        }

        return directoryOfRecord.toString()
    }

    var rtmClient: RtmClient? = null
    /**
     * Holds the channel for id "10000", and each join of that id overwrites it.
     */
    private var mainChannel: RtmChannel? = null      // main
    /**
     * Holds the most recently created non-main channel, and it is the only target of sendMessage.
     */
    var secondaryChannel: RtmChannel? = null

    private val rtmClientListener = object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            Logger.logInfo("=== rtm ===", "onConnectionStateChanged $state  $reason")
        }

        override fun onFileMessageReceivedFromPeer(fileMessage: RtmFileMessage, peerId: String) {
            Logger.logInfo("=== rtm ===", "onFileMessageReceivedFromPeer ${fileMessage.messageType}")
        }

        override fun onImageMessageReceivedFromPeer(imageMessage: RtmImageMessage, peerId: String) {
            Logger.logInfo("=== rtm ===", "onImageMessageReceivedFromPeer")
        }

        override fun onMediaDownloadingProgress(progress: RtmMediaOperationProgress, id: Long) {
            Logger.logInfo("=== rtm ===", "onMediaDownloadingProgress ${progress.currentSize} / ${progress.totalSize}")
        }

        override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress, id: Long) {
            Logger.logInfo("=== rtm ===", "onMediaUploadingProgress ${progress.currentSize} / ${progress.totalSize}")
        }

        // Peer messages are parsed only when singleMsgCallback is set. A Gson parse error, or null
        // text (for which Gson yields null), ends the call without notifying anyone.
        override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
            Logger.logInfo("=== rtm ===", "onMessageReceived ${message?.text}   $peerId")

            if (singleMsgCallback != null) {
                val model = try {
                    Gson().fromJson(message?.text, RtmSingleMsgModel::class.java)
                } catch (e: JsonParseException) {
                    Logger.logInfo("=== rtm ===", "onMessageReceived parse fail ${e.localizedMessage}")
                    null
                } ?: return
                singleMsgCallback?.invoke(model)
            }
        }

        override fun onPeersOnlineStatusChanged(status: Map<String, Int>) {
            Logger.logInfo("=== rtm ===", "onPeersOnlineStatusChanged")
        }

        override fun onTokenExpired() {
            tokenExpiredCallback?.invoke()

            Logger.logInfo("=== rtm ===", "onTokenExpired")
        }
    }

    private val channelListener = object : RtmChannelListener {

        // Read once from the MMKV key "user_model" when the manager is built, so later changes to
        // the stored user are not seen here. It is used only in the debug log line.
        private val userModel = MMKV.defaultMMKV()?.decodeParcelable("user_model", UserModel::class.java)

        override fun onAttributesUpdated(attributeList: MutableList<RtmChannelAttribute>?) {

        }

        override fun onMemberCountUpdated(memberCount: Int) {
            Logger.logInfo("=== rtm ===", "onMemberCountUpdated $memberCount")
        }

        override fun onMemberJoined(member: RtmChannelMember) {
            Logger.logInfo("=== rtm ===", "onMemberJoined  ${member.userId}")
        }

        override fun onMemberLeft(member: RtmChannelMember) {
            Logger.logInfo("=== rtm ===", "onMemberLeft  ${member.userId}")
        }

        override fun onMessageReceived(message: RtmMessage?, member: RtmChannelMember) {
            Logger.logInfo("=== message ===", "onMessageReceived ${message?.text} - ${member.userId}")

            val type: JsonObject
            val msgType: Int
            // Text that is null, is not a JSON object, or lacks a numeric "type" field throws
            // here, and the message is dropped after logging.
            try {
                type = JsonParser.parseString(message?.text).asJsonObject
                msgType = type.get("type").asInt
            } catch (e: Exception) {
                Logger.logInfo("=== message ===", "onMessageReceived parse fail ${e.localizedMessage}")
                return
            }
            // When Logger.isDebug is on, each received type is appended to rtm.txt together with
            // the current user id.
            if (Logger.isDebug) {
                val str = "${userModel?.userId} 收到消息： type=${type.get("type")} "
                saveLog(str)
            }
            // Routing works on the integer "type". On channel "10000" every type except 27 goes to
            // chatMessageCallback, even 100 or 150. Otherwise, types below 100 go to
            // otherChatCallback, exactly 100 goes to ludoMessageCallback, and higher types are
            // dropped. For example, type 100 on "10000" is delivered as a chat message but on
            // "room1" as a ludo message, and type 27 on "10000" reaches otherChatCallback.
            if (member.channelId == "10000" && msgType != 27) {
                val chatMessage = fromJsonOrNull(type, ChatMessage::class.java) ?: return
                chatMessageCallback?.invoke(chatMessage)
            } else if (msgType < 100) {
                val chatMessage = fromJsonOrNull(type, ChatMessage::class.java) ?: return
                otherChatCallback?.invoke(chatMessage)
            }else if (msgType == 100){
                val ludoMessage = fromJsonOrNull(type, LudoMessage::class.java) ?: return
                ludoMessageCallback?.invoke(ludoMessage)
            }
        }

        override fun onFileMessageReceived(message: RtmFileMessage, member: RtmChannelMember) {

        }

        override fun onImageMessageReceived(message: RtmImageMessage, member: RtmChannelMember) {

        }
    }

    /**
     * Returns null instead of throwing when Gson rejects the JSON, and callers turn that null into
     * an early return. Exceptions of other kinds still propagate.
     */
    private fun <T> fromJsonOrNull(json: JsonElement, classOfT: Class<T>): T? {
        return try {
            Gson().fromJson(json, classOfT)
        } catch (e: JsonParseException) {
            Logger.logInfo("=== message ===", "onMessageReceived parse fail ${e.localizedMessage}")
            null
        }
    }

    // Appends a timestamped line to rtm.txt in the cache directory
    @Synchronized
    private fun saveLog(str: String) {
        // Synchronized on the manager so concurrent callers do not interleave lines. Each entry is
        // the bracketed local time, a space, the text and a CRLF ending. The file is created if
        // absent and appended to otherwise. Any I/O error is printed and swallowed.
        try {
            val path = cacheDirectoryPath(ChatApplication.instance)
            val file = File(path, "rtm.txt")

            val fileWriter: FileWriter?
            fileWriter = if (file.exists()) {
                FileWriter(file, true)
            } else {
                FileWriter(file, false)
            }

            val logText = String.format("[%s] %s", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), str)
            fileWriter.write(logText)
            fileWriter.write('\r'.toInt())
            fileWriter.write('\n'.toInt())
            fileWriter.flush()
            fileWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // A failure here is only logged and leaves rtmClient null, so every later call that goes
        // through ?. does nothing.
        try {
            rtmClient = RtmClient.createInstance(ChatApplication.instance, AppConfig.agoraId, rtmClientListener)
        } catch (e: Exception) {
            Logger.logInfo("=== rtm ===", "RTM SDK init fatal error! ${e.localizedMessage}")
        }
    }

    /**
     * Id "10000" selects the main slot and any other id the secondary slot. The callback gets 3 if
     * creating the channel throws, and later 0 or 4 from the join result. If rtmClient is null, no
     * channel is created and the callback is never called.
     */
    fun joinChannel(channelId: String, callback: (code: Int, msg: String) -> Unit) {
        val isMain = TextUtils.equals(channelId, "10000")

        try {
            if (isMain) {   //main

                mainChannel = rtmClient?.createChannel(channelId, channelListener)
            } else {   //secondary

                secondaryChannel = rtmClient?.createChannel(channelId, channelListener)
            }
        } catch (e: RuntimeException) {
            if (Logger.isDebug) {
                Log.i(
                    "=== rtm ===",
                    "Fails to create channel. Maybe the channel ID is invalid, or already in use. See the API Reference for more information."
                )
            }
            callback(3, "Rtm create channel fail")
            return
        }

        if (isMain) {   //main
            mainChannel?.join(ChannelJoinCallback(callback))
        } else {   //secondary
            secondaryChannel?.join(ChannelJoinCallbackB(callback))
        }
    }

    /**
     * Sends only to the secondary channel, and the outcome is only logged by SendMessageCallback,
     * not reported to the caller. With no secondary channel, nothing is sent.
     */
    fun sendMessage(text: String) {
        val message = rtmClient?.createMessage()
        message?.text = text
        secondaryChannel?.sendMessage(message, SendMessageCallback())
    }

    /**
     * With isMain true, the main channel is left and released and the client logs out. The
     * secondary channel is left and released in either case.
     */
    fun release(isMain: Boolean) {
        if (isMain) {
            mainChannel?.leave(null)
            mainChannel?.release()
            rtmClient?.logout(null)
        }

        secondaryChannel?.leave(null)
        secondaryChannel?.release()
    }

    companion object {
        /**
         * Created on first access under a lock, so one RTM client exists per process.
         */
        val singleton: RtmManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RtmManager() }
    }

    var tokenExpiredCallback: (() -> Unit)? = null

    /**
     * Each of these callbacks is invoked only after its message parses. Leaving one null drops
     * that kind of message after parsing.
     */
    var singleMsgCallback: ((RtmSingleMsgModel) -> Unit)? = null
    var chatMessageCallback: ((message: ChatMessage) -> Unit)? = null
    var otherChatCallback: ((message: ChatMessage) -> Unit)? = null
    var ludoMessageCallback:((message: LudoMessage) -> Unit)? = null
}
