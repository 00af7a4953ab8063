/*
 * Click listener for the TaskActivity held in target: id 0 finishes the activity, and id 1 signs
 * in through its view model when the loaded task model has sign-in data.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.TaskModel;
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity;

public final class TaskClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public TaskClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            TaskModel taskModel = (TaskModel) TaskActivity.getViewModel((TaskActivity) this.target).getMTaskModel().getValue();
            // When no task model is loaded or its sign-in data is null, the click does nothing, so
            // sign-in only works after that data arrives.
            if (taskModel != null && taskModel.getSignIn() != null) {
                TaskActivity.getViewModel((TaskActivity) this.target).signIn();
            }
        } else {
            ((TaskActivity) this.target).finish();
        }
    }
}
