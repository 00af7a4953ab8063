package com.almefen.chat.wowed.android.chat.game

import android.os.Looper
import android.view.View
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.view.activity.ChatGameChooseActivity
import com.almefen.chat.wowed.android.chat.viewmodel.ChatGameChooseViewModel
import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.chat.view.activity.MusicListActivity
import com.almefen.chat.wowed.android.chat.view.activity.MusicUploadActivity
import app.api.ApiService
import app.api.ServiceCreator
import com.almefen.chat.wowed.android.login.model.LuDoLevelBetsConfig
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File

/** Room games and music (jobs 29-31): choose a Ludo table and play it through, pick the room's music. */
@RunWith(RobolectricTestRunner::class)
class RoomGamesTest {
    private lateinit var server: BackendServer
    private val store get() = MMKV.defaultMMKV()!!

    @Before
    fun signIn() {
        server = BackendServer.start(0)
        store.encode("base_host", server.baseUrl)
        store.encode("user_model", login("g-7"))
    }

    private fun login(code: String): UserModel = ServiceCreator.createService(ApiService::class.java)
        .oauthLogin(OtherLoginModel().apply { this.code = code; nickname = code }).execute().body()!!.data!!

    @After
    fun stop() = server.stop()

    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun choosingATableCreatesTheGameRoomAndOpensIt() {
        store.encode("ludo_level_bets_config", LuDoLevelBetsConfig(senior = 5000, intermediate = 1000, primary = 100))
        val intent = android.content.Intent(ChatApplication.getInstance(), ChatGameChooseActivity::class.java)
            .putExtra("ChatHouseActivity.roomId", false)
        val activity = Robolectric.buildActivity(ChatGameChooseActivity::class.java, intent).setup().get()
        assertEquals("100", activity.binding.titleView.text.toString())
        assertTrue(activity.binding.iv4Players.isSelected)
        activity.binding.iv2Players.performClick()
        assertFalse(activity.binding.iv4Players.isSelected)

        activity.binding.containerThree.performClick()
        assertFalse(activity.binding.containerThree.isEnabled)
        waitFor { activity.binding.containerThree.isEnabled }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChatHouseActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("ChatHouseActivity.roomId")!!.isNotEmpty())
    }

    @Test
    fun theMusicListShowsTheMusicFolderOrItsEmptyView() {
        val music = File(ChatApplication.getInstance().filesDir, "music")
        music.deleteRecursively()
        val empty = Robolectric.buildActivity(MusicListActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.binding.emptyView.visibility)

        music.mkdirs()
        File(music, "song.mp3").writeText("la")
        val list = Robolectric.buildActivity(MusicListActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, list.binding.listView.visibility)
        assertEquals(1, list.adapter.itemCount)

        list.binding.titleView.performClick()
        assertEquals(MusicUploadActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLudoGameIsOpenedJoinedStartedReplayedAndClosedWithTheBetsKeptRight() {
        val owner = login("g-7")
        val choose = ChatGameChooseViewModel()
        choose.createGameRoom(100, 2)
        waitFor { choose.mCreateGameLiveData.value != null }
        val roomId = choose.mCreateGameLiveData.value!!.second
        val room = server.store.rooms[roomId.toInt()]!!
        val vm = ChatHouseViewModel()
        fun <T> result(live: androidx.lifecycle.MutableLiveData<T>, call: () -> Unit): T? {
            live.value = null; call(); waitFor { live.value != null }; return live.value
        }
        assertEquals(true to 100, result(vm.mCreateGameLiveData) { vm.createGame(roomId, 100) })
        assertEquals(true, result(vm.mJoinGameLiveData) { vm.joinGame(roomId, owner.userId.toString()) })
        val ownerCoins = server.store.users[owner.userId]!!.coins
        assertEquals(false, result(vm.mStartGameLiveData) { vm.startGame(roomId) }) // one player only
        store.encode("user_model", login("g-8"))
        assertEquals(true, result(vm.mJoinGameLiveData) { vm.joinGame(roomId, "0") })
        assertEquals(false, result(vm.mStartGameLiveData) { vm.startGame(roomId) }) // not the owner
        store.encode("user_model", owner)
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
