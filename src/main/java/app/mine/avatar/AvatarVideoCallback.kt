package app.mine.avatar

import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView
import e.q.a.d
import e.q.a.e_2
import e.q.a.h
import e.q.a.k

class AvatarVideoCallback(val avatarView: AvatarImageView, val onFinished: () -> Unit) :
    h.c {
    /**
     * Restores avatarScale only; onFinished is not called on this path.
     */
    override fun a() {
        AvatarImageView.applyScale(avatarView, avatarView.avatarScale)
    }

    override fun b(videoItem: k) {
        val img = d(videoItem, e_2())
        avatarView.hatsView.setImageDrawable(img)
        avatarView.hatsView.b()
        // Scale changes after hatsView gets its drawable, and before onFinished runs.
        AvatarImageView.applyScale(avatarView, avatarView.pictureScale)
        onFinished.invoke()
    }
}
