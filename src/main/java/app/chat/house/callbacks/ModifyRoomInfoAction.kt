/*
 * Sends edited room title, cover and theme to the view model.
 */
package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class ModifyRoomInfoAction(val activity: ChatHouseActivity) : (String, String, Int) -> Unit {

    override fun invoke(title: String, cover: String, theme: Int) {
        // The view model takes theme before cover and as text, so the arguments are reordered and
        // the theme converted.
        activity.viewModel.modifyRoomInfo(
            activity.roomId,
            title,
            theme.toString(),
            cover
        )
    }
}
