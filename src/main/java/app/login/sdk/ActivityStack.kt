/*
 * Keeps a process-wide list of open activities and shared login model instances; finishAll closes
 * every listed activity and empties the list, while finishChatHouses closes only chat house
 * screens.
 */
package app.login.sdk

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity
import com.almefen.chat.wowed.android.login.model.OtherLoginModel
import com.almefen.chat.wowed.android.login.model.PhoneLoginModel

object ActivityStack {
    val activities = mutableListOf<AppCompatActivity>()

    val phoneLoginModel = PhoneLoginModel()
    val otherLoginModel = OtherLoginModel()

    fun finishAll() {
        for (activity in activities) {
            if(!activity.isFinishing){
                activity.finish()
            }
        }
        activities.clear()
    }

    /**
     * Finishes only ChatHouseActivity entries that are not already finishing, and leaves the list
     * unchanged, so finished entries remain in it.
     */
    fun finishChatHouses() {
        for(activity in activities){
            val current: Activity = activity
            if(!current.isFinishing && current is ChatHouseActivity){
                current.finish()
            }
        }
    }

}
