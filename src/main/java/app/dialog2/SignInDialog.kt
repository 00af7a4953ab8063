/*
 * Shows the non-cancelable sign-in dialog: a four-column grid of SignInTaskModel items, the index
 * of the first unsigned task, and two buttons. initViews also records analytics: a dau event at
 * most once for each date stored under the sign_in key, and an Adjust event every time it runs.
 * The close icon only dismisses the dialog, while the nameView button runs dismissAction first.
 */
package app.dialog2

import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SignInTaskAdapter
import app.analytics.PaymentSource
import app.dialog.BaseDialog
import app.mine.avatar.GridSpacingDecoration
import app.ui.binding.SimpleListItemBinding
import app.util2.trackEvent
import com.almefen.chat.wowed.android.R
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.home.model.SignInTaskModel
import java.text.SimpleDateFormat
import java.util.Date

class SignInDialog(context: Context, val items: List<SignInTaskModel>) : BaseDialog<SimpleListItemBinding>(context) {
    override fun getLayoutId() = R.layout.dialog_sign_in_task

    var dismissAction: (() -> Unit)? = { dismiss() }

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The shared sign-in date is set to today's yyyy-MM-dd only while it is still empty, so
        // after that it keeps its first value.
        if (PaymentSource.signInDate.isEmpty()) {
            val format = SimpleDateFormat("yyyy-MM-dd")
            PaymentSource.signInDate = format.format(Date(System.currentTimeMillis()))
        }
        val mmkv = MMKV.defaultMMKV()
        // The dau event fires only when the stored date differs from signInDate, and the new date
        // is stored along with it.
        if (mmkv?.getString("sign_in", "") != PaymentSource.signInDate) {
            MMKV.defaultMMKV()?.putString("sign_in", PaymentSource.signInDate)
            trackEvent("sign_in", "dau", PaymentSource.signInDate)
        }
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))


        // index of the first task not yet signed, or -1 when all are signed
        val signTime = items.indexOfFirst { it.state == 0 }
        binding.timeView.text = signTime.toString()

        with(binding.recyclerView) {
            val manager = GridLayoutManager(context, 4)

            val adapter = SignInTaskAdapter(signTime, items)

            // With four columns, positions 0 to 5 take one span and later positions take two.
            // Seven items therefore fill a first row with 0–3 and a second row with 4, 5 and the
            // wide item 6.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position < 6) 1 else 2
                }
            }
            this.addItemDecoration(GridSpacingDecoration(4, SizeUtils.dp2px(5.0f), false))
            this.adapter = adapter
            layoutManager = manager
        }


        binding.iconView.setOnClickListener {
            trackEvent("sign_in", "action", "click_close")
            dismiss()
        }
        binding.nameView.setOnClickListener {
            // dismissAction runs before tracking and before the dialog's own dismiss; its default
            // also dismisses.
            dismissAction?.invoke()
            trackEvent("sign_in", "action", "click_sign_in")
            dismiss()
        }
    }
}
