package unnamed

import app.util2.openAlbumActivity
import app.util2.openCameraActivity
import com.almefen.chat.wowed.android.video.view.activity.VideoCallActivity
import e.a.a.a.a.f.b.image.GlideImageLoader

/**
 * The report's photo sources in the call screen: kind 0 the album, kind 1 the camera. The picked
 * photo comes back to VideoCallActivity.onActivityResult under request code 121.
 */
class PhotoSelectorListener(private val kind: Int, private val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        val builder = if (kind == 0) openAlbumActivity(activity, false, false, GlideImageLoader)
        else openCameraActivity(activity, false)
        builder.setFileProviderAuthority(activity.packageName + ".fileprovider")
        builder.start(121)
    }
}
