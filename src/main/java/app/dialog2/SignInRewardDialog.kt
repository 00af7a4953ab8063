/*
 * Shows sign-in rewards in a grid and picks a subtitle from the reward types present. initViews
 * reports an Adjust event each time it runs, sets the subtitle, then lays out the items. Clicking
 * the title records an analytics event and runs onDismiss before closing. The icon closes without
 * either.
 */
package app.dialog2

import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SignInRewardAdapter
import app.dialog.BaseDialog
import app.mine.avatar.GridSpacingDecoration
import app.ui.binding.ListPanelBinding
import app.util2.trackEvent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.home.model.SignInRewardModel

    class SignInRewardDialog(context: Context, var items: List<SignInRewardModel>) : BaseDialog<ListPanelBinding>(context) {

    var onDismiss: (() -> Unit)? = { dismiss() }

    override fun getLayoutId() = R.layout.dialog_sign_in_reward

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        binding.subtitleText.setText(
            when {
                // The checks run in order and the first match wins. A list with types 1 and 3 gets
                // the props tip, and one with none of 1 or 3–6 gets the gold tip.
                items.any { it.awardType in 5..6 } -> R.string.sign_in_tip_month_card
                items.any { it.awardType == 3 } -> R.string.sign_in_tip_props
                items.any { it.awardType == 4 } -> R.string.sign_in_tip_royal_card
                items.any { it.awardType == 1 } -> R.string.sign_in_tip_gem
                else -> R.string.sign_in_tip_gold
            }
        )

        binding.itemList.apply {
            // Spacing is added only between several items; a single item needs none.
            if (items.size > 1) addItemDecoration(
                GridSpacingDecoration(items.size, SizeUtils.dp2px(5f), false)
            )
            // There is one column per item, so all items sit in one row. items must not be empty,
            // because GridLayoutManager needs a span count of at least one.
            layoutManager = GridLayoutManager(context, items.size)
            adapter = SignInRewardAdapter(items)
        }

        binding.iconImage.setOnClickListener { dismiss() }

        binding.titleText.setOnClickListener {
            trackEvent("sign_in", "action", "receive_reward")
            onDismiss?.invoke()
            dismiss()
        }
    }
}
