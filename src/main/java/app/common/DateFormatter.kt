/*
 * Turns epoch milliseconds into display strings. It offers plain pattern formatting through
 * TimeUtils, an English month abbreviation, and a chat timestamp whose form depends on how far
 * back the time lies.
 */
package app.common

import com.blankj.utilcode.util.TimeUtils
import android.content.Context
import com.almefen.chat.wowed.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateFormatter {
    val MONTH_NAMES =
        arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec")

    fun formatMillis(millis: Long, pattern: String): String {
        return TimeUtils.millis2String(millis, pattern)
    }

    fun monthName(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(millis)
        // Calendar.MONTH is zero-based, so it indexes the array directly; a September time gives
        // index 8, "Sept".
        val mm = calendar.get(Calendar.MONTH)
        return MONTH_NAMES[mm]
    }

    fun formatChatTime(millis: Long, context: Context): String {
        // Branches are tried in order, so a time from today never reaches the later checks. For
        // 14:30, today gives "14:30", yesterday fills moments_yesterday with "14:30", and earlier
        // this week gives "Monday 14:30".
        return when {
            TimeUtils.isToday(millis)-> {
                TimeUtils.millis2String(millis, "HH:mm")
            }
            // shifted by one day, a time from yesterday falls on today
            TimeUtils.isToday(TimeUnit.DAYS.toMillis(1L) + millis)-> {
                context.getString(R.string.moments_yesterday, TimeUtils.millis2String(millis, "HH:mm"))
            }
            // Day names are always English because the locale is fixed to US, while the hour still
            // comes from TimeUtils.millis2String.
            Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) ==
                    Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.WEEK_OF_YEAR) &&
                    Calendar.getInstance().get(Calendar.YEAR) ==
                    Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR)-> {
                "${SimpleDateFormat("EEEE", Locale.US).format(Date(millis))} ${TimeUtils.millis2String(millis, "HH:mm")}"
            }
            else-> {
                // Times outside the current week of the current year fall back to a two-digit
                // month and day plus a four-digit year.
                TimeUtils.millis2String(millis, "MM/dd/yyyy")
            }
        }
    }
}
