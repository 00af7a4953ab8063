package com.almefen.chat.wowed.android.chat.game

import android.view.View
import app.chat.room.ui.GameDialog
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.chat.viewmodel.ChatGameChooseViewModel
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.view.activity.MusicListActivity
import com.almefen.chat.wowed.android.chat.view.activity.MusicUploadActivity
import com.almefen.chat.wowed.android.login.model.LuDoLevelBetsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Room games and music: choose a Ludo table and play it through, pick the room's music. */
@RunWith(RobolectricTestRunner::class)
class RoomGamesTest : BackendTest() {
    @Before
    fun signInG7() { signIn(oauthLogin("g-7")) }

    @Test
    fun choosingATableCreatesTheGameRoomAndOpensIt() {
        mmkv.encode("ludo_level_bets_config", LuDoLevelBetsConfig(senior = 5000, intermediate = 1000, primary = 100))
        val activity = open(ChatGameChooseActivity::class.java) { putExtra("ChatHouseActivity.roomId", false) }
        assertEquals("100", activity.binding.titleView.text.toString())
        val word = { w: String -> find(activity.binding.root) { (it as? android.widget.TextView)?.text.toString() == w }!! }
        assertSame(word("Intermediate").parent, activity.binding.subtitleView.parent) // each table's word beside its bet
        assertSame(word("Senior").parent, activity.binding.priceView.parent)
        assertTrue(activity.binding.iv4Players.isSelected)
        activity.binding.iv2Players.performClick()
        assertFalse(activity.binding.iv4Players.isSelected)

        tap(activity.binding.root, "Junior")
        assertFalse(activity.binding.containerThree.isEnabled)
        until { activity.binding.containerThree.isEnabled }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChatHouseActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("ChatHouseActivity.roomId")!!.isNotEmpty())
        // the room's game dialog, as a game waiting for players opens it (RoomScreenTest plays again from the results)
        val room = org.robolectric.Robolectric.buildActivity(ChatHouseActivity::class.java, next).setup().get()
        until("the room info") { ChatHouseActivity.getViewModel(room).roomInfo.value != null }
        ChatHouseActivity.showRoomInfoDialog(room)
        assertTrue(shownDialog is GameDialog)
    }

    @Test
    fun theMusicListShowsTheMusicFolderOrItsEmptyView() {
        val music = File(ChatApplication.getInstance().filesDir, "music")
        music.deleteRecursively()
        val empty = open(MusicListActivity::class.java)
        assertEquals(View.VISIBLE, empty.binding.emptyView.visibility)

        music.mkdirs()
        File(music, "song.mp3").writeText("la")
        val list = open(MusicListActivity::class.java)
        assertEquals(View.VISIBLE, list.binding.listView.visibility)
        assertEquals(1, list.adapter.itemCount)

        tap(list.binding.root, "Upload music")
        assertEquals(MusicUploadActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLudoGameIsOpenedJoinedStartedReplayedAndClosedWithTheBetsKeptRight() {
        val owner = oauthLogin("g-7")
        val choose = ChatGameChooseViewModel()
        choose.createGameRoom(100, 2)
        until { choose.mCreateGameLiveData.value != null }
        val roomId = choose.mCreateGameLiveData.value!!.second
        val room = server.store.rooms[roomId.toInt()]!!
        val vm = ChatHouseViewModel()
        fun <T> result(live: androidx.lifecycle.MutableLiveData<T>, call: () -> Unit): T? {
            live.value = null; call(); until { live.value != null }; return live.value
        }
        assertEquals(true to 100, result(vm.mCreateGameLiveData) { vm.createGame(roomId, 100) })
        assertEquals(true, result(vm.mJoinGameLiveData) { vm.joinGame(roomId, owner.userId.toString()) })
        val ownerCoins = server.store.users[owner.userId]!!.coins
        assertEquals(false, result(vm.mStartGameLiveData) { vm.startGame(roomId) }) // one player only
        signIn(oauthLogin("g-8"))
        assertEquals(true, result(vm.mJoinGameLiveData) { vm.joinGame(roomId, "0") })
        assertEquals(false, result(vm.mStartGameLiveData) { vm.startGame(roomId) }) // not the owner
        signIn(owner)
        assertEquals(true, result(vm.mStartGameLiveData) { vm.startGame(roomId) })
        assertEquals(false, result(vm.mCreateGameLiveData) { vm.createGame(roomId, 100) }?.first)
        assertEquals(true, result(vm.mPlayAgainGameLiveData) { vm.playAgainLudoGame(roomId) })
        assertEquals(true, result(vm.mJoinGameLiveData) { vm.joinGame(roomId, owner.userId.toString()) })
        assertEquals(ownerCoins - 100, server.store.users[owner.userId]!!.coins)
        assertEquals(true, result(vm.mCloseGameLiveData) { vm.closeGame(roomId) })
        assertEquals(ownerCoins, server.store.users[owner.userId]!!.coins) // the waiting bet is refunded
        assertEquals(1, room.gameStatus)
    }
}
