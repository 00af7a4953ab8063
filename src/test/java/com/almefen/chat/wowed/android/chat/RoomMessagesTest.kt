package com.almefen.chat.wowed.android.chat

import com.almefen.chat.wowed.android.idle
import app.rtm.RtmManager
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.google.gson.Gson
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room messages: the room's RTM channel as RtmManager joins it, with another member. */
@RunWith(RobolectricTestRunner::class)
class RoomMessagesTest {

    private val got = mutableListOf<String>()
    private lateinit var maker: RtmClient


    private val none = object : ResultCallback<Void> {
        override fun onSuccess(p0: Void?) {}
        override fun onFailure(p0: ErrorInfo?) {}
    }

    /** Another user's client, joined to [channelId]; what it receives lands in [got]. */
    private fun member(userId: String, channelId: String): RtmChannel {
        val client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", null)
        client.login("t", userId, none)
        maker = client
        val channel = client.createChannel(channelId, object : RtmChannelListener {
            override fun onMemberCountUpdated(p0: Int) {}
            override fun onAttributesUpdated(p0: MutableList<RtmChannelAttribute>?) {}
            override fun onMessageReceived(m: RtmMessage, p1: RtmChannelMember) { got += "peer:" + m.text }
            override fun onImageMessageReceived(p0: RtmImageMessage, p1: RtmChannelMember) {}
            override fun onFileMessageReceived(p0: RtmFileMessage, p1: RtmChannelMember) {}
            override fun onMemberJoined(p0: RtmChannelMember) {}
            override fun onMemberLeft(p0: RtmChannelMember) {}
        })
        channel.join(none)
        idle()
        return channel
    }

    private fun send(channel: RtmChannel, text: String) {
        channel.sendMessage(maker.createMessage().apply { this.text = text }, none)
        idle()
    }

    private fun manager(): RtmManager {
        val rtm = RtmManager.singleton
        // The client is made once per process, with the app id of that moment; an earlier test
        // may have made it before any server (app id) was chosen.
        if (rtm.rtmClient == null) rtm.rtmClient = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", null)
        rtm.rtmClient!!.login("t", "1001", none)
        rtm.otherChatCallback = { got += "room:${it.type}:${it.value}" }
        rtm.chatMessageCallback = { got += "system:${it.type}" }
        rtm.ludoMessageCallback = { got += "ludo" }
        idle()
        return rtm
    }

    @Test
    fun joiningARoomExchangesItsMessages() {
        val rtm = manager()
        val peer = member("2002", "42")
        val codes = mutableListOf<Int>()
        rtm.joinChannel("42") { code, _ -> codes += code }
        idle()
        assertEquals(listOf(0), codes)

        send(peer, """{"type":0,"from":"2002","value":"hello"}""")
        rtm.sendMessage(Gson().toJson(ChatMessage(0, from = "1001", value = "hi")))
        idle()
        assertEquals(listOf("room:0:hello", "peer:" + Gson().toJson(ChatMessage(0, from = "1001", value = "hi"))), got)

        rtm.release(false)
        got.clear()
        send(peer, """{"type":0,"value":"gone"}""")
        assertEquals(emptyList<String>(), got)
    }

    @Test
    fun messagesAreRoutedByChannelAndType() {
        val rtm = manager()
        val room = member("3003", "77")
        val main = member("3003x", "10000")
        rtm.joinChannel("77") { _, _ -> }
        rtm.joinChannel("10000") { _, _ -> }
        idle()
        send(room, """{"type":100}""")        // ludo
        send(room, """{"type":101}""")        // unknown: dropped
        send(room, "not json")                // dropped
        send(room, """{"value":"no type"}""") // dropped
        send(main, """{"type":3}""")          // system channel
        send(main, """{"type":27,"value":"x"}""") // type 27 on the system channel counts as a room message
        assertEquals(listOf("ludo", "system:3", "room:27:x"), got)
        rtm.release(true)
        idle()
    }
}
