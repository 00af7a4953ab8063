package unnamed

import android.view.View
import app.chat.room.ui.GiftSendDialog
import app.util2.setVisible
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

/**
 * Click handler of the gift send dialog; action says which control was tapped: 0 sends the selected
 * gift to the selected visitors, 1 opens top-up, 2 opens or closes the number list, 3 opens or
 * closes the target bar, 4 selects every visitor of the list, 5 sends to the whole room.
 */
class GiftSendClickListener(val action: Int, val dialog: GiftSendDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = dialog.binding
        when (action) {
            0 -> send(dialog.personAdapter.visitorSet.map { it.userId }, dialog.sendMode)
            1 -> TopUpActivity.start(dialog.activity)
            2 -> dialog.setNumSelectorVisible(!binding.footerContainer.isSelected)
            3 -> binding.bottomBar.setVisible(binding.bottomBar.visibility != View.VISIBLE)
            4 -> {
                dialog.personAdapter.visitorSet.addAll(dialog.personAdapter.visitors)
                dialog.personAdapter.notifyDataSetChanged()
                binding.bottomBar.setVisible(false)
            }
            5 -> send(emptyList(), 1)
        }
    }

    // Nothing is sent without a selected gift, or without a receiver unless the whole room gets it.
    private fun send(to: List<String>, sendRange: Int) {
        val gift = dialog.giftAdapter.selectedGift ?: return
        if (to.isEmpty() && sendRange != 1) return
        dialog.onSend?.invoke(gift.id, to, dialog.giftNumber, sendRange)
    }
}
