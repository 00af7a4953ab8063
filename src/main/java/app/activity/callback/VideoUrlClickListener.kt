/*
 * Opens the video player screen for a tapped preview video and passes the video's path as the
 * "url" extra.
 */
package app.activity.callback

import android.content.Intent
import com.almefen.chat.wowed.android.mine.view.activity.AlbumVideoActivity
import com.almefen.chat.wowed.android.mine.view.activity.VideoPlayerActivity
import com.previewlibrary.loader.VideoClickListener

class VideoUrlClickListener(private val activity: AlbumVideoActivity) : VideoClickListener {
    override fun onPlayerVideo(path: String) {
        activity.startActivity(Intent(activity, VideoPlayerActivity::class.java).putExtra("url", path))
    }
}
