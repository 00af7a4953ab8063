/*
 * When the entrance view is clicked, this shows a room-type dialog and acts on the integer code
 * that dialog returns. Code 1 opens the room-editing menu, 2 opens the bulletin editor, 3 the
 * password dialog, 4 a tip dialog and 5 the theme picker; 13 unlocks the room through the view
 * model. Codes 1, 2 and 5 first send one analytics event to two SDKs. Each branch attaches its
 * callbacks before the dialog is shown, and any other code does nothing.
 */
package app.chat.house.callbacks

import app.chat.room.ui.CreateChatDialog
import android.view.View
import app.chat.room.ui.BulletinEditDialog
import app.chat.room.ui.ChatRoomTypeDialog
import app.chat.room.ui.PasswordDialog
import app.chat.room.ui.ThemeDialog
import app.chat.room.ui.TipDialog
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import unnamed.ChatHouseAction
import unnamed.ChatHouseThemeLambda

class ChatHouseEntranceClickListener(
    private val activity: ChatHouseActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A new type dialog is built on every click. Its roomType is null until the view model
        // holds room info.
        val typeDialog = ChatRoomTypeDialog(activity)
        typeDialog.roomType = activity.viewModel.roomInfo.value?.roomType
        typeDialog.callback = { type ->
            when (type) {
                1 -> {
                    // The activity's menuDialog must already exist, because the !! throws if it is
                    // null.
                    val menu = activity.menuDialog!!
                    // analytics failures are ignored
                    try {
                        val map = HashMap<String, String>()
                        map["modify_room_msg"] = "click_entrance_btn"
                        MobclickAgent.onEvent(ChatApplication.getContext(), "chatroom_event", map)
                        TCAgent.onEvent(ChatApplication.getContext(), "chatroom_event", "click_entrance_btn", map)
                    } catch (e: Exception) {
                    }
                    // These handlers are reassigned on each click, so they replace any that an
                    // earlier click set on the same menu dialog.
                    menu.onDismiss = ChatHouseAction(0, activity)
                    menu.onConfirm = ModifyRoomInfoAction(activity)
                    // If room info is missing, the menu opens with an empty cover and name and
                    // with tag 1 selected.
                    val cover = activity.viewModel.roomInfo.value?.roomCover ?: ""
                    val title = activity.viewModel.roomInfo.value?.roomTitle ?: ""
                    val tagId = activity.viewModel.roomInfo.value?.tagId ?: 1
                    CreateChatDialog.openWithArgs(menu, cover = cover, name = title, selectedTag = tagId)
                }

                2 -> {
                    val dialog = BulletinEditDialog(activity)
                    try {
                        val map = HashMap<String, String>()
                        map["modify_bulletin"] = "click_entrance_btn"
                        MobclickAgent.onEvent(ChatApplication.getContext(), "chatroom_event", map)
                        TCAgent.onEvent(ChatApplication.getContext(), "chatroom_event", "click_entrance_btn", map)
                    } catch (e: Exception) {
                    }
                    // The callback is set before show() so that it is in place before the dialog
                    // can report an edit.
                    dialog.callback = BulletinAction(activity)
                    dialog.show()
                }

                13 -> {
                    // Code 13 opens no dialog; it only calls the view model.
                    activity.viewModel.unlock()
                }

                4 -> {
                    val tipDialog = TipDialog(activity)
                    tipDialog.onConfirm = ChatHouseAction(1, activity)
                    tipDialog.show()
                }

                3 -> {
                    val passwordDialog = PasswordDialog(activity)
                    // The reset action receives the password dialog itself as well as the
                    // activity.
                    passwordDialog.inputCallback = ResetPasswordAction(passwordDialog, activity)
                    passwordDialog.show()
                }

                5 -> {
                    val themeDialog = ThemeDialog(activity)
                    try {
                        val map = HashMap<String, String>()
                        map["room_theme"] = "click_entrance_btn"
                        MobclickAgent.onEvent(ChatApplication.getContext(), "chatroom_event", map)
                        TCAgent.onEvent(ChatApplication.getContext(), "chatroom_event", "click_entrance_btn", map)
                    } catch (e: Exception) {
                    }
                    themeDialog.onCancelled = ChatHouseAction(2, activity)
                    // The two ChatHouseThemeLambda instances differ only in their first argument,
                    // 0 for theme changes and 1 for theme clicks.
                    themeDialog.onThemeChanged = ChatHouseThemeLambda(0, activity)
                    themeDialog.onThemeClick = ChatHouseThemeLambda(1, activity)
                    themeDialog.show()
                }
            }
        }
        // The callback was assigned above, so every choice made in the dialog reaches the when
        // block.
        typeDialog.show()
    }
}
