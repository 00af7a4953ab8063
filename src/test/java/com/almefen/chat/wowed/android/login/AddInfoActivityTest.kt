package com.almefen.chat.wowed.android.login

import android.app.Activity
import org.robolectric.annotation.Config
import android.content.Intent
import android.net.Uri
import com.almefen.chat.wowed.android.*
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity
import com.almefen.chat.wowed.android.login.view.activity.SetPasswordActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.GregorianCalendar

/** Picks an avatar from the album, types a name and picks a birthday, then submits. */
internal fun fillProfileAndSubmit(profile: AddInfoActivity, name: String = "Tester") {
    val file = File(profile.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
    val photo = Photo(file.name, Uri.fromFile(file), file.path, 0, 8, 8, file.length(), 0, "image/jpeg")
    // The album row of the avatar dialog opens the album picker for request 101.
    profile.mBinding.avatarImage.performClick()
    profile.mPhotoSelectorDialog.binding.countOne.performClick()
    val request = shadowOf(profile).nextStartedActivityForResult
    assertEquals(101, request.requestCode)
    assertEquals("ALBUM", request.intent.getStringExtra(EasyPhotosActivity.EXTRA_STARTUP_TYPE))
    shadowOf(profile).nextStartedActivity
    shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(photo)))
    until { profile.mBinding.avatarImage.getTag(R.id.avatar_image_3) != null }
    profile.mBinding.editText.setText(name)
    profile.mBinding.firstBox.performClick()
    app.login.listener.DateSelectListener(profile).onTimeSelect(GregorianCalendar(1995, 0, 1).time, null)
    profile.mBinding.subtitleText.performClick()
}

@RunWith(RobolectricTestRunner::class)
class AddInfoActivityTest : BackendTest() {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun newPhoneAccountCompletesItsProfileAndReachesHome() {
        val tel = "5550007"
        val login = loginFromSplash()
        login.get().mBinding.frameLayout.performClick()
        val code = typeSentCode(submitPhone(login.get(), tel))
        val setPw = follow(code, SetPasswordActivity::class.java)
        setPw.mBinding.etPassword.setText("secret7")
        setPw.mBinding.etConfirmPassword.setText("secret7")
        setPw.mBinding.tvNext.performClick()
        val profile = follow(setPw, AddInfoActivity::class.java)
        assertFalse(profile.mBinding.subtitleText.isEnabled) // Done waits for the profile
        assertOnScreen(profile.mBinding.avatarImage, profile.mBinding.editText, profile.mBinding.subtitleText)

        // A name alone is not enough: the avatar is missing.
        profile.mBinding.editText.setText("Tester")
        assertFalse(profile.mBinding.subtitleText.isEnabled)
        fillProfileAndSubmit(profile)
        assertNotNull(profile.mBinding.avatarImage.drawable) // the picked picture shows in the avatar circle
        assertEquals("01/01/1995", profile.mBinding.titleText.text.toString())
        until { shadowOf(profile).peekNextStartedActivity() != null }
        backToLogin(profile, login)
        val user = server.store.userByTel(1, tel)!!
        assertEquals("Tester", user.nickname)
        assertEquals("secret7", user.password)
    }

    @Test
    fun nameFilterDropsInputWithOtherCharacters_andLongNamesAreRefused() {
        val profile = Robolectric.buildActivity(AddInfoActivity::class.java,
            Intent().putExtra("account_type", com.almefen.chat.wowed.android.mine.model.AccountType.PHONE)).setup().get()
        profile.mBinding.editText.setText("ab c")
        assertEquals("", profile.mBinding.editText.text.toString())
        profile.mBinding.editText.setText("name_01")
        assertEquals("name_01", profile.mBinding.editText.text.toString())
        // Gender: female starts selected; choosing male moves the selection.
        assertEquals(2, profile.getSelectedGender())
        profile.mBinding.tvValue.performClick()
        assertEquals(1, profile.getSelectedGender())
        // More than 15 characters: a toast, and nothing is sent.
        profile.mBinding.editText.setText("abcdefghijklmnop")
        profile.mBinding.subtitleText.performClick()
        assertEquals(null, shadowOf(profile).peekNextStartedActivity())
    }
}
