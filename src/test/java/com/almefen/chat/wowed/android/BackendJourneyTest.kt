package com.almefen.chat.wowed.android

import com.almefen.chat.wowed.android.chat.viewmodel.ChatHouseViewModel
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel
import com.almefen.chat.wowed.android.login.viewmodel.InputVerifyCodeViewModel
import com.almefen.chat.wowed.android.login.viewmodel.LoginViewModel
import com.almefen.chat.wowed.android.mine.model.TopUpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own view models against the backend stand-in, from sign-up to a gift it cannot pay. */
@RunWith(RobolectricTestRunner::class)
class BackendJourneyTest : BackendTest() {

    private fun login(form: PhoneLoginModel.() -> Unit) = LoginViewModel().let { vm ->
        vm.phoneLogin(PhoneLoginModel().apply { tel = "5550101"; countryTelArea = 1 }.apply(form))
        until { vm.mLiveLoginModel.value != null }
        vm.mLiveLoginModel.value!!
    }

    private fun profile() = LoginViewModel().let { vm ->
        vm.getUserInfo()
        until { vm.mLiveUserModel.value != null }
        vm.mLiveUserModel.value!!
    }

    @Test
    fun registerLogInReadTheProfileAndPayForGiftsUntilTheBalanceRunsOut() {
        val verify = InputVerifyCodeViewModel()
        verify.getCaptcha("5550101", 1)
        until { verify.mCaptchaLiveData.value != null }
        val code = verify.mCaptchaLiveData.value!!
        val registered = login { captcha = code; nickname = "Ann"; password = "secret1" }.first!!

        mmkv.removeValueForKey("user_model")
        assertEquals("Wrong phone number or password", login { password = "nope" }.second)
        val user = login { password = "secret1" }.first!!
        assertEquals(registered.userId, user.userId)
        assertEquals("Ann", profile().nickname)

        val rid = server.store.createRoom(server.store.register("Host")).roomId.toString()
        val vm = ChatHouseViewModel().apply { enterRoom(rid, false) }
        until { vm.enable.value == true }
        vm.giftList("${user.userId}")
        until { vm.giftList.isNotEmpty() }
        val gift = vm.giftList.first { it.userLevel == 0 && it.diamondsNum > 0 }
        val before = profile().diamonds
        vm.sendGift(gift.id, listOf(rid), 1, 3, rid)
        until { server.store.gifts.isNotEmpty() }
        assertEquals(before - gift.diamondsNum, profile().diamonds)

        server.store.users[user.userId]!!.diamonds = gift.diamondsNum - 1L
        vm.sendGift(gift.id, listOf(rid), 1, 3, rid)
        until { vm.mLiveBalanceInsufficient.value != null }
        assertEquals(TopUpType.DIAMONDS, vm.mLiveBalanceInsufficient.value)
        assertTrue(server.store.gifts.size == 1)
        vm.leave()
    }
}
