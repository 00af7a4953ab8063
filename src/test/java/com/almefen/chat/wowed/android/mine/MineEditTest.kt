package com.almefen.chat.wowed.android.mine

import com.almefen.chat.wowed.android.*
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import app.ui.binding.UserProfileBaseBinding
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import server.User
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.almefen.chat.wowed.android.mine.view.activity.AddCoverActivity
import com.almefen.chat.wowed.android.mine.view.activity.AddTagsActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.dialog.PhotoPickDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Media

/** Own album, profile cover and personal tags, against the backend. */
@RunWith(RobolectricTestRunner::class)
class MineEditTest : BackendTest() {
    @Test
    fun albumListsTheUsersPhotos() {
        signIn("Me")
        val other = server.store.register("Other")
        server.store.media += Media(server.store.next(), other.id, 1, "${server.baseUrl}a.jpg", "", 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumVideoActivity::class.java).putExtra("user_id", other.id)
        val activity = Robolectric.buildActivity(AlbumVideoActivity::class.java, intent).setup().get()
        until { activity.mAdapter.itemCount == 1 }
    }

    @Test
    fun chosenTagsAreSavedToTheProfile() {
        val me = signIn("Me")
        val activity = ownProfile<AddTagsActivity>(me) { tvTagsEdit }
        val list = activity.mBinding.recyclerView
        until { activity.mAdapter.itemCount > 0 }
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chosen = activity.mAdapter.selectedIds.toList()
        assertEquals(1, chosen.size)
        activity.mBinding.emptyText.performClick()
        until { me.tags == chosen }
    }

    /** The screen that [control] of [me]'s own profile opens. */
    private inline fun <reified A : Activity> ownProfile(me: User, control: UserProfileBaseBinding.() -> View): A {
        val profile = open(UserIndexActivity::class.java) { putExtra("user_id", me.id) }
        profile.binding.control().performClick()
        return follow(profile, A::class.java)
    }

    private fun pick(activity: Activity, width: Int, height: Int) {
        val file = File.createTempFile("cover", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = Photo("cover", Uri.fromFile(file), file.path, 0, width, height, file.length(), 0, "image/jpeg")
        shadowOf(activity).callOnActivityResult(101, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(photo)))
    }

    @Test
    fun aPortraitCoverIsUploadedAndSaved() {
        val me = signIn("Me")
        val activity = ownProfile<AddCoverActivity>(me) { ivCoverEdit }
        activity.mBinding.vAddCover.performClick()
        assertTrue(shownDialog is PhotoPickDialog)
        pick(activity, 600, 900)
        until { activity.viewModel.mLiveUploadImage.value != null }
        activity.mBinding.tvSubmit.performClick()
        until { me.cover != null }
    }

    @Test
    fun aWideCoverIsRefused() {
        val me = signIn("Me")
        val activity = Robolectric.buildActivity(AddCoverActivity::class.java).setup().get()
        pick(activity, 900, 600)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(activity.viewModel.mLiveUploadImage.value)
        activity.mBinding.tvSubmit.performClick()
        Thread.sleep(300)
        assertNull(me.cover)
    }
}
