package app.message.listener

import android.view.View
import com.almefen.chat.wowed.android.message.view.activity.StrangersMessageActivity

class StrangersBackClickListener(private val activity: StrangersMessageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
