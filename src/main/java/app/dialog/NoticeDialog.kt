/*
 * Dialog whose title view dismisses it and then runs onCancel. Outside touches do nothing, but it
 * stays cancellable by other means, which skip onCancel.
 */
package app.dialog

import android.content.Context
import app.ui.binding.TitleBinding
import com.almefen.chat.wowed.android.R

class NoticeDialog  constructor(context: Context) :
    BaseDialog<TitleBinding>(context) {
    var onCancel: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_success
    }

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        binding.titleView.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on every focus change, gaining or losing, and throws if the window is null.
        window!!.setWindowAnimations(R.style.DialogAnimation)
    }
}
