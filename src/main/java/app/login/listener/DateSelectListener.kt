/*
 * Receives the date picked in the picker, shows it as the birthday text on AddInfoActivity, and
 * rechecks whether the login button may be enabled.
 */
package app.login.listener

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.almefen.chat.wowed.android.login.view.activity.AddInfoActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateSelectListener(private val activity: AddInfoActivity) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
        // Locale.US fixes the output format, so 5 March 2001 becomes 03/05/2001.
        val format: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val birthday = format.format(date)
        activity.mBinding.titleText.text = birthday
        activity.updateLoginButton(activity)
    }

}
