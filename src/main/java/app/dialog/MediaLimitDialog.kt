/*
 * Non-cancellable dialog. Its title view only dismisses, and its subtitle view passes
 * selectedValue to onSelected and then dismisses. onStart fills the detail text from maxSeconds,
 * and the value text with "video" when mediaType is 2 and "photo" for any other value.
 */
package app.dialog

import android.content.Context
import app.ui.binding.TextQuadBinding
import com.almefen.chat.wowed.android.R

class MediaLimitDialog constructor(context: Context) :
    BaseDialog<TextQuadBinding>(context) {
    @JvmField
    var selectedValue = 0
    /**
     * Replacing this callback drops its dismiss, but the subtitle click dismisses anyway.
     */
    var onSelected: ((Int) -> Unit)? = { dismiss() }
    @JvmField
    var mediaType = 1
    @JvmField
    var maxSeconds = 200

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.titleView.setOnClickListener {
            dismiss()
        }
        binding.subtitleView.setOnClickListener {
            onSelected?.invoke(selectedValue)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dialog_album_payment
    }

    override fun onStart() {
        super.onStart()
        // Read in onStart, so changes to maxSeconds or mediaType before each show appear in the
        // text.
        binding.detailView.text = context.getString(R.string.tips_occupied_time, maxSeconds)
        binding.valueView.text = context.getString(R.string.tips_seleted_mediatype, if (mediaType == 2) "video" else "photo")
    }
}
