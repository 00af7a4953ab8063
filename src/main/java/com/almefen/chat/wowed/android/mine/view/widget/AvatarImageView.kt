/*
 * Shows a circular avatar with an optional decoration layered on top: either an animated SVGA
 * taken from a goods model or a static picture. Construction inflates the layout first and then
 * reads the styled attributes, because the attribute step writes to child views that only exist
 * after inflation. loadGoods shows one decoration per call and rescales the avatar to suit it.
 * Detaching from the window and setImageResource clear the picture and stop the animation, and a
 * data-binding "scale" attribute goes through the same scaling method.
 */
package com.almefen.chat.wowed.android.mine.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.common.SvgaLoader
import app.mine.avatar.AvatarVideoCallback
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import de.hdodenhof.circleimageview.CircleImageView

class AvatarImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Scale used when no decoration is shown; parseAttrs overwrites it, with 0.8 as the fallback
     * when the attribute is absent.
     */
    internal var avatarScale = 0.0f
    /**
     * Smaller scale applied while a static picture surrounds the avatar.
     */
    internal var pictureScale = 0.78f
    private lateinit var avatarView: CircleImageView
    internal lateinit var hatsView: SVGAImageView
    private lateinit var pictureView: ImageView

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["scale"])
        fun setScaleAvatar(view: AvatarImageView, scale: Float) {
            view.setScaleAvatar(scale)
        }
    }

    init {
        // Must run before parseAttrs, which writes to the lateinit avatarView and would throw if
        // it were still unset.
        inflateView(context)
        parseAttrs(context, attrs)
    }

    /**
     * Only the circular image is scaled, so the decoration layers keep their full size around it.
     */
    private fun setScaleAvatar(scale: Float) {
        avatarView.scaleX = scale
        avatarView.scaleY = scale
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        val ty = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView)
        // When the attributes are absent, the border is 0 pixels wide and white.
        val border = ty.getDimensionPixelSize(3, 0)
        val color = ty.getColor(2, Color.WHITE)
        avatarScale = ty.getFloat(0, 0.8f)
        ty.recycle()
        setScaleAvatar(avatarScale)
        avatarView.borderWidth = border
        avatarView.borderColor = color
    }

    private fun inflateView(context: Context) {
        SVGAParser.shareParser().init(context)
        LayoutInflater.from(context).inflate(2131558694, this)
        // The !! makes construction throw if the inflated layout lacks this id.
        avatarView = findViewById(R.id.civ_avatar)!!
        pictureView = findViewById(R.id.iv_image)!!
        hatsView = findViewById(R.id.siv_hats)!!
    }

    /**
     * Whatever the model holds, the avatar image always goes through Glide with the same drawable
     * as placeholder and error. A null model gives two empty strings and so the last branch:
     * avatar at avatarScale, both layers hidden, onComplete called at once. In the gif branch,
     * onComplete is passed to AvatarVideoCallback instead of being called here.
     */
    fun loadGoods(uri: String?, goodsModel: StoreGoodsModel? = null, onComplete: () -> Unit = {}) {
        Glide.with(this).load(uri).placeholder(2131231226)
            .error(2131231226).into(avatarView)
        avatarView.isVisible = true
        val picture = goodsModel?.picture ?: ""
        val gif = goodsModel?.goodsGif ?: ""
        // An animated decoration takes precedence over a static picture
        if (gif.isNotEmpty()) {
            pictureView.isVisible = false
            hatsView.isVisible = true
            SvgaLoader.loadSvga(
                gif,
                AvatarVideoCallback(this, onComplete)
            )
        } else if (picture.isNotEmpty()) {
            hatsView.isVisible = false
            pictureView.isVisible = true
            Glide.with(this).load(picture)
                .into(pictureView)
            setScaleAvatar(pictureScale)
            // Called once the Glide request is queued, not once the picture is drawn.
            onComplete()
        } else {
            setScaleAvatar(avatarScale)
            hatsView.isVisible = false
            pictureView.isVisible = false
            onComplete()
        }
    }

    override fun onDetachedFromWindow() {
        pictureView.setImageResource(0)
        // The last frame is cleared only if the view's own clearsAfterStop flag is set.
        hatsView.stopAnimation(hatsView.clearsAfterStop)
        super.onDetachedFromWindow()
    }

    /**
     * Layer visibility and avatar scale stay as the last loadGoods call left them; only the
     * decoration contents are dropped.
     */
    fun setImageResource(@DrawableRes resId: Int) {
        pictureView.setImageResource(0)
        hatsView.stopAnimation(hatsView.clearsAfterStop)
        avatarView.setImageResource(resId)
        avatarView.isVisible = true
    }
}
