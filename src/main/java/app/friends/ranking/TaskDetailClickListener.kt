/*
 * Runs the optional callback on tap unless the task model's done value is 2; a null callback makes
 * the tap do nothing.
 */
package app.friends.ranking

import android.view.View

import com.almefen.chat.wowed.android.mine.model.ItemTaskDetailModel

class TaskDetailClickListener(private val model: ItemTaskDetailModel, private val callback: (()->Unit)?) : View.OnClickListener {
    override fun onClick(v: View) {
        if(model.done != 2){
            callback?.invoke()
        }
    }
}
