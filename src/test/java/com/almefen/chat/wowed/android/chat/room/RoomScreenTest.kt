package com.almefen.chat.wowed.android.chat.room

import com.almefen.chat.wowed.android.*
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.chat.room.ui.BulletinEditDialog
import app.chat.room.ui.CreateChatDialog
import app.chat.room.ui.GameDialog
import app.chat.room.ui.GiftListPanel
import app.chat.room.ui.GiftRecordDialog
import app.chat.room.ui.GiftSendDialog
import app.chat.room.ui.InputTextDialog
import app.chat.room.ui.PasswordDialog
import app.chat.room.ui.RankDialog
import app.chat.room.ui.ThemeDialog
import app.chat.room.ui.VisitorInfoDialog
import app.chat.room.ui.VisitorListDialog
import app.dialog.ReportDialog
import app.rtm.RtmManager
import app.util.AppConfig
import com.almefen.chat.wowed.android.chat.viewmodel.ChatGameChooseViewModel
import com.google.gson.Gson
import app.ui.binding.VideoCallerBinding2
import com.almefen.chat.wowed.android.chat.model.ChatMessage
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.view.activity.FriendsSelectorActivity
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.login.model.LuDoLevelBetsConfig
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The room screen: what a user clicks and the dialogs the room opens. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest : RoomBackend() {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theRoomScreenEntersTheRoom() {
        val me = signIn("Ann")
        val activity = openRoom()
        until { me.id in room.users }
        assertFalse(activity.isFinishing)
        activity.binding.run { assertOnScreen(messageBoard, closeIcon, seatOne, chatGift) }
        assertFalse(activity.binding.giftShowView.isShown) // no gift yet
        assertFalse(activity.binding.vehicleShowView.isShown || activity.binding.upLevelShowView.isShown) // nor a vehicle or level-up banner
    }

    @Test
    fun aGuestSeesTheOwnersMessage() {
        app.room.session.RoomSession.resetState() // no owner's session left by an earlier test
        signIn("Ann")
        val a = openRoom()
        val owner = io.agora.rtm.RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", null)
        owner.login(null, rid, null)
        val channel = owner.createChannel(rid, null)
        channel.join(null)
        channel.sendMessage(owner.createMessage().apply { text = Gson().toJson(ChatMessage(0, from = rid, value = "Hello")) }, null)
        until { a.messageBoard.messages.any { it.value == "Hello" } }
        owner.logout(null)
    }

    @Test
    fun aGuestSeesTheThemeTheOwnerChose() {
        signIn("Ann")
        val a = openRoom()
        post(host, "room/info/theme/update", """{"roomId":$rid,"roomTheme":"3"}""")
        until { shadowOf(a.binding.messageBoard.background).createdFromResId == AppConfig.imageResIds[2] }
    }

    @Test
    fun theOwnerCreatesAGameFromTheRoomAtTheTablesBet() {
        signIn(host)
        room.gameMode = 100 // the table's bet
        val a = openRoom()
        until { a.binding.chatGame.isShown }
        tap(a.window.decorView, "Ludo")
        val create = (latestDialog() as GameDialog).binding.tvOwnerStart
        assertTrue(create.isShown && create.isEnabled)
        create.performClick()
        until { room.gameStatus == 2 && a.roomInfoDialog?.isShowing == true } // the room's broadcast opens the game
        assertEquals(100, room.gameMode)
    }

    @Test
    fun aGameCreatedInTheLudoRoomOpensItsDialogAndTheResultPlaysAgain() {
        signIn(host)
        val choose = ChatGameChooseViewModel()
        choose.createGameRoom(100, 2)
        until { choose.mCreateGameLiveData.value != null }
        val a = openRoom()
        assertEquals(1, a.micState)
        until { room.gameStatus == 2 && a.roomInfoDialog?.isShowing == true } // the game opens as its owner arrives
        room.gameStatus = 3 // the game is played; the game server ends it
        io.agora.rtm.RtmChannel.sendFromServer(rid, rid, """{"type":100,"method":"gameOver","gameData":{"seatNo":1,"pieceNo":0,
            "rankings":[{"seatNo":1,"ranking":1,"avatar":"","nickname":"Host","coins":100}]}}""")
        until { shown<RankDialog>()?.isShowing == true }
        val again = shown<RankDialog>()!!.binding.tvAgain
        assertFalse(shown<RankDialog>()!!.binding.ivAvatar3.isShown) // one player: no third rank
        assertEquals(View.VISIBLE, again.visibility)
        again.performClick() // "Play again"
        until { room.gameStatus == 2 }
        val t = System.currentTimeMillis()
        until { System.currentTimeMillis() - t > 6_000 } // a game room left alone closes 5 s after the game
        assertFalse(a.isFinishing)
    }

    @Test
    fun fromTheChooseScreenTheOwnerAndASecondPlayerStartAGameAndPlayItAgain() {
        signIn(host)
        val bea = server.store.register("Bea")
        val coins = host.coins to bea.coins
        mmkv.encode("ludo_level_bets_config", LuDoLevelBetsConfig(senior = 5000, intermediate = 1000, primary = 100))
        val choose = open(ChatGameChooseActivity::class.java) // two players, as it starts
        tap(choose.binding.root, "Junior")
        until { choose.binding.containerThree.isEnabled }
        assertEquals(rid, shadowOf(choose).nextStartedActivity.getStringExtra("ChatHouseActivity.roomId"))
        val a = openRoom()
        until { a.roomInfoDialog?.isShowing == true } // the game opens as its owner arrives
        val dialog = a.roomInfoDialog!!.binding
        dialog.tvOwnerJoin.performClick()
        until { dialog.tvJoinCount.text.toString() == "1/4 " }
        assertFalse(dialog.tvOwnerStart.isEnabled) // one player only
        for (path in listOf("room/info/enter", "ludo/info/prepare")) post(bea, path, """{"roomId":$rid}""") // Bea, on her phone, enters and joins
        until { dialog.tvOwnerStart.isEnabled }
        dialog.tvOwnerStart.performClick()
        until { room.gameStatus == 3 && !a.roomInfoDialog!!.isShowing } // started
        io.agora.rtm.RtmChannel.sendFromServer(rid, rid, """{"type":100,"method":"gameOver","gameData":{"seatNo":1,"pieceNo":0,
            "rankings":[{"seatNo":1,"ranking":1,"avatar":"","nickname":"Host","coins":180},{"seatNo":2,"ranking":2,"avatar":"","nickname":"Bea","coins":0}]}}""")
        until { shown<RankDialog>()?.isShowing == true }
        shown<RankDialog>()!!.binding.tvAgain.performClick()
        until { a.roomInfoDialog!!.isShowing && dialog.tvOwnerStart.isEnabled } // both still in
        dialog.tvOwnerStart.performClick()
        until { room.gameStatus == 3 && !a.roomInfoDialog!!.isShowing } // the second game
        assertEquals(setOf(host.id, bea.id), room.players)
        assertEquals(coins.first - 200 to coins.second - 200, host.coins to bea.coins) // each bet twice
    }

    @Test
    fun aGuestTakesAFreeSeatAndStandsUpAgain() {
        val me = signIn("Ann")
        val a = openRoom()
        val seat = room.seats[1]
        val view = a.seatViews!![1]
        view.performClick()
        latestDialog().row(0).performClick() // take the seat
        until { seat.userId == me.id && view.mState == 2 } // the room's broadcast shows the seat taken
        view.performClick()
        latestDialog().row(0).performClick() // stand up
        until { seat.userId == null && view.mState == 1 }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHostLocksASeatAndClosesTheMicOfMutesAndKicksItsOccupant() {
        val ann = signIn("Ann")
        val seat = room.seats[1]
        entered().upMic(seat.id)
        until { seat.userId == ann.id }
        signIn(host)
        val a = openRoom()
        val views = a.seatViews!!
        views[2].performClick()               // a free seat: mic, lock, invite
        tap(latestDialog().window!!.decorView, "Lock the seat")
        until { room.seats[2].state == 0 && views[2].mState == 0 }
        views[2].performClick()               // the locked seat offers to unlock it
        tap(latestDialog().window!!.decorView, "Unlock the seat")
        until { room.seats[2].state == 1 && views[2].mState == 1 }
        for (row in listOf(4, 3, 6)) {        // Ann's seat: close her mic, mute her, kick her off
            views[1].performClick()
            assertOnScreen(latestDialog().row(7)) // the menu's last row, Remove from seat
            latestDialog().row(row).performClick()
        }
        until { seat.mic == 0 && ann.id in room.muted && seat.userId == null }
    }

    @Test
    fun theHostInvitesAVisitorToAFreeSeat() {
        val ann = signIn("Ann")
        entered()
        val got = mutableListOf<String>() // what Ann's own device hears in the room's channel
        val annDevice = io.agora.rtm.RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", null)
        annDevice.login(null, "${ann.id}", null)
        annDevice.createChannel(rid, object : io.agora.rtm.RtmChannelListener {
            override fun onMessageReceived(m: io.agora.rtm.RtmMessage, from: io.agora.rtm.RtmChannelMember) { got += m.text }
            override fun onMemberCountUpdated(n: Int) {}
            override fun onAttributesUpdated(l: List<io.agora.rtm.RtmChannelAttribute>) {}
            override fun onImageMessageReceived(m: io.agora.rtm.RtmImageMessage, f: io.agora.rtm.RtmChannelMember) {}
            override fun onFileMessageReceived(m: io.agora.rtm.RtmFileMessage, f: io.agora.rtm.RtmChannelMember) {}
            override fun onMemberJoined(m: io.agora.rtm.RtmChannelMember) {}
            override fun onMemberLeft(m: io.agora.rtm.RtmChannelMember) {}
        }).join(null)
        signIn(host)
        val a = openRoom()
        a.seatViews!![2].performClick()       // a free seat: mic, lock, invite
        latestDialog().row(2).performClick()
        latestDialog().row(0).performClick()  // the audience: Ann
        until { got.any { "\"type\":5" in it && "${ann.id}" in it } }
    }

    @Test
    fun theHostSetsBulletinThemeTitleAndPasswordFromTheSettingsMenu() {
        signIn(host)
        room.cover = "files/cover.png"
        val a = openRoom()
        fun settings(row: Int) {
            Thread.sleep(1_001) // the menu button takes one tap a second
            tap(a.window.decorView, "Room settings")
            latestDialog().row(row).performClick()
        }
        settings(1)
        val bulletin = latestDialog() as BulletinEditDialog
        bulletin.mBinding!!.inputField.setText("Welcome")
        tap(bulletin.mBinding!!.root, "Save")
        until { room.desc == "Welcome" }

        settings(4)
        val theme = latestDialog() as ThemeDialog
        tap(theme.binding2.root, "Theme 3")
        tap(theme.binding2.root, "Apply")
        until { room.theme == "3" }

        settings(2)
        val info = latestDialog() as CreateChatDialog
        info.binding.inputText.setText("Ludo night")
        info.binding.labelOne.performClick() // confirm
        until { room.title == "Ludo night" && a.binding.bottomText.text.toString() == "Ludo night" }

        settings(3)
        val lock = latestDialog() as PasswordDialog
        val field = (lock.binding.passwordInput as ViewGroup).getChildAt(1) as android.widget.EditText
        field.setText("123456")
        until { room.password == "123456" && a.viewModel.roomInfo.value!!.roomType == 1 }
        settings(3) // now the unlock row
        until { room.type == 0 }
    }

    @Test
    fun theRoomIsSharedWithAFriend() {
        val me = signIn("Ann")
        val friend = server.store.register("Bea")
        server.store.follow(me, friend); server.store.follow(friend, me)
        val other = server.store.register("Cy")
        server.store.follow(me, other); server.store.follow(other, me)
        val a = openRoom()
        tap(a.window.decorView, "Menu")
        latestDialog().row(2).performClick() // share
        latestDialog().row(0).performClick() // with friends
        val selector = Robolectric.buildActivity(FriendsSelectorActivity::class.java, shadowOf(a).nextStartedActivity)
            .setup().get()
        until { selector.binding.listView.childCount == 2 }
        selector.binding.listView.getChildAt(0).performClick()
        latestDialog().dismiss() // the user changes her mind and picks the other friend
        selector.binding.listView.getChildAt(1).performClick()
        tap((latestDialog() as InputTextDialog).binding.root, "Send")
        val chat = shadowOf(selector).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        assertEquals(selector.adapter.friends[1].nickname, chat.getStringExtra("to_user_name"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aGiftIsSentFromTheGiftPanelAndItsEffectShows() {
        val me = signIn("Ann")
        val a = openRoom()
        val banner = a.binding.giftShowView
        val ofAnn = { find(banner) { it is android.widget.TextView && it.text.toString() == "Ann" } != null }
        until { a.viewModel.giftList.isNotEmpty() }
        assertFalse(ofAnn()) // the banner tells of no gift before one is sent
        val gift = a.viewModel.giftList.indexOfFirst { it.userLevel == 0 && it.diamondsNum > 0 }
        tap(a.binding.root, "Gift")
        val panel = latestDialog() as GiftSendDialog
        assertFalse(panel.binding.secondaryList.isShown) // the number list opens from its button
        until { panel.binding.primaryList.findViewHolderForAdapterPosition(gift) != null }
        panel.binding.primaryList.findViewHolderForAdapterPosition(gift)!!.itemView.performClick()
        panel.binding.statusView.performClick() // send to the host, who is preselected
        until { server.store.gifts.isNotEmpty() }
        assertEquals(a.viewModel.giftList[gift].id, server.store.gifts.single().giftId)
        assertTrue(me.diamonds < 300)
        until { ofAnn() } // the room's broadcast of the gift plays on the banner
    }

    @Test
    fun giftRecordsAndRankingsOpenFromTheRoomHeader() {
        val me = signIn("Ann")
        val a = openRoom()
        until { a.viewModel.giftList.isNotEmpty() }
        server.store.sendGift(me, listOf(host), a.viewModel.giftList.first { it.diamondsNum > 0 }.id, 1, host.id)
        a.binding.scoreText.performClick()
        until { shown<GiftRecordDialog>() != null }
        assertEquals("Ann", shown<GiftRecordDialog>()!!.records.single().sendNickname)
        a.binding.timeText.performClick()
        until { shown<GiftListPanel>() != null }
        val ranks = shown<GiftListPanel>()!!
        assertEquals(listOf("Ann"), ranks.rankAdapter.visitors.map { it.nickname })
    }

    @Test
    fun aVisitorFollowsAndReportsTheHostFromTheVisitorList() {
        room.users.add(host.id)
        val bo = server.store.register("Bo").also { room.users.add(it.id) }
        val me = signIn("Ann")
        val a = openRoom()
        a.binding.countText.performClick()
        val visitors = latestDialog() as VisitorListDialog
        visitors.row(a.viewModel.roomPerson.value!!.indexOfFirst { it.userId == "${bo.id}" }).performClick()
        (latestDialog() as VisitorInfoDialog).followView.genderView.performClick() // Bo's card, closed unused
        latestDialog().dismiss()
        val hostRow = a.viewModel.roomPerson.value!!.indexOfFirst { it.userId == rid }
        visitors.row(hostRow).performClick()
        tap((latestDialog() as VisitorInfoDialog).followView.root, "Follow")
        until { server.store.follows(me.id, host.id) }
        visitors.row(hostRow).performClick()
        (latestDialog() as VisitorInfoDialog).followView.genderView.performClick() // the user card
        val report = latestDialog() as ReportDialog
        report.binding.etInput.setText("ads")
        report.binding.tvConfirm.performClick()
        until { server.store.blocked(me.id, host.id) } // a report also blocks
        assertFalse(server.store.blocked(me.id, bo.id))
    }

    @Test
    fun aRoomKeptInTheBackgroundShowsItsBubbleOnHomeThatLeadsBack() {
        signIn("Ann")
        MMKV.defaultMMKV()!!.encode("has_login", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val a = openRoom()
        a.binding.effectIcon.performClick()
        latestDialog().row(1).performClick() // keep the room in the background
        until { HomeActivity.getBinding(home).viewGroup.visibility == View.VISIBLE }
        HomeActivity.getBinding(home).imgAvatar.performClick()
        val back = shadowOf(home).nextStartedActivity
        assertEquals(ChatHouseActivity::class.java.name, back.component!!.className)
        assertEquals(rid, back.getStringExtra("ChatHouseActivity.roomId"))
    }

    /** In the room, another user calls: the room shows the call invitation. */
    private fun ringInTheRoom(): Pair<ChatHouseActivity, VideoCallerBinding2> {
        val me = signIn("Ann")
        MMKV.defaultMMKV()!!.encode("has_login", true)
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, V2TIMSDKConfig(), null)
        V2TIMManager.getInstance().login("${me.id}", "sig", null)
        val a = openRoom()
        val caller = server.store.register("Cal")
        post(caller, "video/chat/call", """{"userId":${me.id}}""")
        until { a.micDialog?.isShowing == true }
        return a to DataBindingUtil.getBinding<VideoCallerBinding2>(
            a.micDialog!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    @Test
    fun aVideoCallInvitationInTheRoomIsAcceptedAndOpensTheCall() {
        val (a, invite) = ringInTheRoom()
        tap(invite.root, "Accept")
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val callScreen = started.last { it.component!!.className == VideoCallActivity::class.java.name }
        assertTrue(callScreen.getBooleanExtra("VideoCallActivity.isAccept", false))
        assertTrue(a.isFinishing) // the room screen closes for the call
    }

    @Test
    fun aDeclinedInvitationCancelsTheCallAndTheRoomStays() {
        val (a, invite) = ringInTheRoom()
        tap(invite.root, "Decline")
        until { server.store.calls.values.single().state == "over" }
        assertFalse(a.isFinishing)
        assertFalse(a.micDialog!!.isShowing)
    }
}
