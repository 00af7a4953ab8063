/*
 * Keeps the open gift send dialog's diamond count in step with user model updates; null models are
 * skipped, and nothing happens while no dialog is open.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import app.common.SvgaLoader
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.login.model.UserModel

internal class DiamondsObserver(private val activity: ChatHouseActivity) :
    Observer<UserModel?> {
    override fun onChanged(it: UserModel?) {
        if (it == null) return
        activity.giftSendDialog?.updateDiamonds(SvgaLoader.nullToDefault(it.diamondsNumStr, "0"))
    }
}
