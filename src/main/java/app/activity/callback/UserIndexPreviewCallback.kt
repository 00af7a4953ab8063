/*
 * When a video in the profile screen's preview viewer is clicked, starts VideoPlayerActivity with
 * that URL in the "url" extra.
 */
package app.activity.callback

import android.content.Intent
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.activity.VideoPlayerActivity

class UserIndexPreviewCallback(private val activity: UserIndexActivity) : com.previewlibrary.loader.VideoClickListener {

    override fun onPlayerVideo(url: String) {
        activity.apply {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }
}
