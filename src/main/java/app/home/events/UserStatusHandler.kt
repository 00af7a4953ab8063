/*
 * Applies real-time single messages to the home view model by type: 0 carries a user status and 1
 * a level-up, while other types are ignored. A level-up also posts two events through the
 * application's config helper: one with the new level for refresh and one with the whole model for
 * the level dialog.
 */
package app.home.events

import e.a.a.a.a.f.b.event.EventModel
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.home.model.RtmSingleMsgModel
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity
import com.almefen.chat.wowed.android.home.viewmodel.LevelUpModel

class UserStatusHandler(
    private val activity: HomeActivity
) : (RtmSingleMsgModel) -> Unit {

    override fun invoke(msgModel: RtmSingleMsgModel) {
        if (msgModel.type == 0) {
            val data = msgModel.data
            if (data != null) {
                // data must be a JSON object; if the "status" key is missing, the user status is
                // left unchanged.
                val status = data.asJsonObject.get("status")
                if (status != null) {
                    val viewModel = HomeActivity.getViewModel(activity)
                    viewModel.resetUserStatus(status.asInt)
                }
            }
        } else if (msgModel.type == 1) {
            val model: LevelUpModel = com.google.gson.Gson().fromJson(
                msgModel.data,
                LevelUpModel::class.java
            )
            val viewModel = HomeActivity.getViewModel(activity)
            viewModel.resetUserLevel(model.level)
            // postValue is used, so observers receive these events on the main thread even when
            // this handler runs on another thread.
            ChatApplication.getInstance().configHelper.refreshEvents
                .postValue(
                    EventModel(
                        "level_up_event",
                        model.level
                    )
                )
            ChatApplication.getInstance().configHelper.dialogEvents
                .postValue(
                    EventModel(
                        "show_level_event",
                        model
                    )
                )
        }
    }
}
