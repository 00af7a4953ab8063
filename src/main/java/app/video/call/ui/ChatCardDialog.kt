/*
 * Shows a confirmation card whose title formats the ensure_use string with price, in a dialog set
 * up through setupCenterDialog with 0.7f. A click on subtitleText closes it through
 * DismissClickListener.
 */
package app.video.call.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.BaseCounterBinding
import app.util2.setThrottledClickListener
import app.util2.setupCenterDialog
import com.almefen.chat.wowed.android.R

class ChatCardDialog(context: Context) : Dialog(context) {

    private val binding: BaseCounterBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.layout_chat_card, null, false
    )
    var price = 0

    init {
        setupCenterDialog(0.7f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // price is read only here, on the first show. Set it before showing, because later changes
        // do not update the title.
        binding.titleText.text = context.getString(R.string.ensure_use, price)
        binding.subtitleText.setThrottledClickListener(listener = DismissClickListener(this))
    }
}
