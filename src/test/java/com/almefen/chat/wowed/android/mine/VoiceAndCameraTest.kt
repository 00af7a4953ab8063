package com.almefen.chat.wowed.android.mine

import com.almefen.chat.wowed.android.*
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import app.ui.dialog.AvatarPickerDialog
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity
import com.almefen.chat.wowed.android.mine.view.activity.CameraActivity
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.activity.VoiceRecordingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * A device's media store as far as the camera screen uses it (blankj's ImageUtils.save2Album:
 * insert, write, update, then the file behind the item). Robolectric's own refuses the wildcard
 * image MIME type that save2Album inserts with, and its file descriptors cannot close on Java 17.
 */
private class PictureStore(private val context: Context) : ContentProvider() {
    private val files = mutableListOf<File>()
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(context.cacheDir, values!!.getAsString("_display_name")).also { files += it }
        return Uri.withAppendedPath(uri, files.size.toString()).also {
            shadowOf(context.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
        }
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(files[uri.lastPathSegment!!.toInt() - 1].path)) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 1
}

/** The voice introduction, from the own profile's voice prompt, and the camera of the own album. */
@RunWith(RobolectricTestRunner::class)
class VoiceAndCameraTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    /** The recording screen with the microphone granted; the player reads every take as [millis] long. */
    private fun recorder(millis: Int, from: Activity? = null): VoiceRecordingActivity {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(millis, 0) }
        return if (from != null) follow(from, VoiceRecordingActivity::class.java)
        else Robolectric.buildActivity(VoiceRecordingActivity::class.java).setup().get()
    }

    @Test
    fun aRecordedVoiceIntroductionIsUploadedAndMyProfileShowsIt() {
        val me = signIn("Me")
        val own = open(UserIndexActivity::class.java) { putExtra("user_id", me.id) }
        until { own.binding.tvVoiceTitle.text.toString() == app.getString(2131886540) }
        own.binding.vVoice.performClick()
        val page = recorder(6000, own)
        page.mBinding.ivRecordStart.performClick()
        seconds(6)
        page.mBinding.ivRecordPause.performClick()
        seconds(0)
        assertEquals(View.VISIBLE, page.mBinding.ivRecordFinish.visibility)
        page.mBinding.ivRecordFinish.performClick()
        until { page.isFinishing }
        assertTrue(me.audio!!.endsWith(".wav"))
        assertEquals(6, me.audioDuration)
        val profile = Robolectric.buildActivity(UserIndexActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        until { profile.binding.tvVoiceTitle.text.toString() == app.getString(2131886597) }
        assertEquals(View.VISIBLE, profile.binding.vVoicePlay.visibility)
    }

    @Test
    fun aTakeUnderFiveSecondsIsRefusedAndThirtySecondsEndTheTake() {
        val me = signIn("Me")
        val page = recorder(30000)
        page.mBinding.ivRecordStart.performClick()
        page.mBinding.ivRecordPause.performClick()
        seconds(0)
        assertEquals(View.GONE, page.mBinding.ivRecordFinish.visibility)
        assertEquals(View.VISIBLE, page.mBinding.tvRecordTitle.visibility)
        page.mBinding.ivRecordStart.performClick()
        seconds(30)
        assertEquals(View.VISIBLE, page.mBinding.ivRecordFinish.visibility)
        assertEquals("00:30", page.mBinding.tvDuration.text.toString())
        assertNull(me.audio)
    }

    @Test
    fun withoutTheMicrophoneATapAsksForItAndRecordsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(VoiceRecordingActivity::class.java).setup().get()
        page.mBinding.ivRecordStart.performClick()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.contains("UtilsTransActivity"))
        seconds(6)
        page.mBinding.ivRecordPause.performClick()
        seconds(0)
        assertEquals("", page.mBinding.tvDuration.text.toString())
        assertNull(page.audioFile)
    }

    /** Own album, its upload menu, the camera entry: the camera screen as the album starts it. */
    private fun cameraFromAlbum(meId: Int): Pair<AlbumVideoActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, PictureStore(app))
        val album = Robolectric.buildActivity(AlbumVideoActivity::class.java,
            Intent(app, AlbumVideoActivity::class.java).putExtra("user_id", meId)).setup().get()
        // an empty album: its add control starts the first picture
        until { album.mBinding.vAddMenu.isShown }
        assertOnScreen(album.mBinding.titleText)
        tap(album.mBinding.vAddMenu, "Add a picture")
        (ShadowDialog.getLatestDialog() as AvatarPickerDialog).binding.tvCamera.performClick()
        val started = shadowOf(album).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, started.intent.component!!.className)
        return album to started
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun aPhotoTakenForTheAlbumIsUploadedToIt() {
        val me = signIn("Me")
        val (album, started) = cameraFromAlbum(me.id)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        camera.mBinding.cameraView.getChildAt(0).performClick()
        assertTrue(camera.isFinishing)
        shadowOf(album).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        until { server.store.media.any { it.owner == me.id && it.useType == 1 } }
    }

    @Test
    fun aLongPressRecordsAVideoThatIsUploadedAsAVideo() {
        val me = signIn("Me")
        val (album, started) = cameraFromAlbum(me.id)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        val button = camera.mBinding.cameraView.getChildAt(0)
        button.performLongClick()
        button.performClick()
        shadowOf(album).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        until { server.store.media.any { it.owner == me.id && it.useType == 2 && it.url.endsWith(".mp4") } }
    }

    @Test
    fun aDeniedPermissionClosesTheCamera() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(10010, asked.requestCode)
        camera.onRequestPermissionsResult(10010, asked.requestedPermissions, intArrayOf(0, -1, 0))
        assertTrue(camera.isFinishing)
    }
}
