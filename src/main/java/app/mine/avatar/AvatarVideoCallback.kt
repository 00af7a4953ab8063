/*
 * Receives an SVGA parse result for an avatar view: success plays the animation in its hats view
 * and applies the picture scale, while failure keeps the plain avatar scale.
 */
package app.mine.avatar

import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class AvatarVideoCallback(val avatarView: AvatarImageView, val onFinished: () -> Unit) :
    SVGAParser.ParseCompletion {
    override fun onError() {
        AvatarImageView.setScaleAvatar(avatarView, avatarView.avatarScale)
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val img = SVGADrawable(videoItem, SVGADynamicEntity())
        avatarView.hatsView.setImageDrawable(img)
        avatarView.hatsView.startAnimation()
        AvatarImageView.setScaleAvatar(avatarView, avatarView.pictureScale)
        // Runs only after a successful parse, because onError does not call it.
        onFinished.invoke()
    }
}
