/*
 * Shows an incoming-call card for one caller and reports the user's choice through the two
 * callbacks. A caller must use showCall, which stores the caller and callbacks and then displays
 * the dialog. The first show runs onCreate, which reads the stored caller to fill in a blurred
 * avatar, a gender background, a country icon and the highlighted price line. Dialog runs onCreate
 * only once, so the views keep the caller from the first showCall. The two throttled buttons pass
 * clicks to VideoCallerClickListener, tagged 0 and 1.
 */
package app.video.call.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import app.ui.binding.VideoCallerBinding2
import app.util2.dpToPx
import app.util2.getIconResourceId
import app.util2.setThrottledClickListener
import app.util2.setupCenterDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.video.model.VideoCallerModel
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.VideoCallerClickListener

/**
 * Incoming call dialog
 */
class CallConnectionDialog(context: Context) : Dialog(context) {

    private val binding: VideoCallerBinding2 = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.layout_call_dialog, null, false
    )
    var onAccept: ((caller: VideoCallerModel) -> Unit)? = null
    var onCancel: ((id: String) -> Unit)? = null
    var counterpart: VideoCallerModel? = null

    init {
        setupCenterDialog(0.8f)
        // With both flags off, neither the back key nor a touch outside the card closes it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * This is left empty, so a plain show() displays nothing. Only showCall reaches the real
     * display, through super.show().
     */
    override fun show() {

    }

    fun showCall(
        counterpart: VideoCallerModel,
        cancel: (id: String) -> Unit,
        accept: (caller: VideoCallerModel) -> Unit
    ) {
        // These fields are set before super.show() because onCreate, which the first show
        // triggers, reads counterpart.
        this.counterpart = counterpart
        onAccept = accept
        onCancel = cancel
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val counterpart = this.counterpart
        // The avatar is drawn into badgeView with BlurTransformation(25, 8) as the blurred
        // backdrop.
        Glide
            .with(context)
            .load(counterpart?.avatar)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 8)))
            .into(binding.badgeView)
        binding.setCaller(this.counterpart)
        this.counterpart?.apply {
            // A gender of 1 picks the boy background. Any other value, 0 included, picks the girl
            // one.
            binding.friendAvatarView.setBackgroundResource(
                if (gender == 1) {
                    R.drawable.call_dialog_avatar_bg_big_boy
                } else {
                    R.drawable.call_dialog_avatar_bg_big_girl
                }
            )
            binding.crownAvatarView.setImageResource(getIconResourceId(countryCode))
            val priceTips = SpannableString(context.getString(R.string.video_call_connection_second_desc_new, chatPrice))
            // The span runs from index 4 to 17 plus the digit count of chatPrice. For a chatPrice
            // of 30 it ends at 19, so characters 4 to 18 turn white.
            priceTips.setSpan(ForegroundColorSpan(Color.WHITE), 4, 17 + chatPrice.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.nameText.text = priceTips
        }
        val root = binding.root

        val radius = context.dpToPx(10.0)
        root.outlineProvider = RoundOutlineProvider(radius)
        root.clipToOutline = true
        root.invalidate()
        // Both buttons pass 3000 as the throttle value. statusText maps to index 0 and tagText to
        // index 1.
        binding.statusText.setThrottledClickListener(3000, VideoCallerClickListener(0, this))
        binding.tagText.setThrottledClickListener(3000, VideoCallerClickListener(1, this))
    }

}
