/*
 * Handles a tap on a task row according to its done value.
 */
package app.activity.callback

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.mine.model.ItemTaskDetailModel
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity
import app.util.log.UrlRouter
import app.util2.trackEvent
import e.a.a.a.a.f.b.event.EventModel

class TaskDetailHandler(private val activity: TaskActivity): (ItemTaskDetailModel) -> Unit {
    override fun invoke(it: ItemTaskDetailModel) {
        // done 0 means the task is open, so the tap is recorded and the task's cmd is routed.
        if (it.done == 0) {
            trackEvent("task", "action", it.taskId.toString())
            UrlRouter.route(activity, it.cmd, null)
        }
        // done 1 posts a finish_call_video navigation event, sends an Adjust event, claims the
        // reward through the view model and records the click. Any other done value does nothing.
        if (it.done == 1) {
            ChatApplication.getInstance().configHelper.navigationEvents.setValue(EventModel("finish_call_video", ""))
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
            activity.viewModel.applyTaskReward(it.taskId)
            trackEvent("task", "click_task", it.taskId.toString())
        }
    }

}
