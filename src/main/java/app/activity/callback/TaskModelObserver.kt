/*
 * Renders a TaskModel on the task screen in two passes. The first pass fills the sign-in header:
 * the streak text, the sign button state and up to seven day tiles with their animations. The
 * second pass rebuilds the task adapter as a flat list of title rows and child rows. Day tiles are
 * matched by index to sign-in items, and tiles beyond the item count are hidden.
 */
package app.activity.callback

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.TaskSignBinding
import app.util2.createBreatheAnimator
import app.util2.createRotationAnimator
import app.util2.setVisible
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.TaskModel
import com.almefen.chat.wowed.android.mine.view.activity.TaskActivity

class TaskModelObserver(private val activity: TaskActivity) : Observer<TaskModel> {

    override fun onChanged(value: TaskModel) {
        value.let { model ->
            (activity.mBinding as TaskSignBinding).apply {
                setSigned(true)

                model.signIn.let { signIn ->
                    dailyTaskPro.text = SpannableString(activity.getString(R.string.task_sign_tip, signIn.continuousSignIn)).apply {
                        // The streak digits are taken to sit just before the tip's last 5
                        // characters. Example: length 30 and streak 12 give end 23 and start 25,
                        // so the span covers characters 23 to 25.
                        val start = length - 5
                        val end = length - 5 - signIn.continuousSignIn.toString().length
                        setSpan(ForegroundColorSpan(Color.parseColor("#FFD200")), end, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(RelativeSizeSpan(1.28f), end, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // The sign button is disabled once today's sign-in is done.
                    signedIn.isEnabled = !signIn.signedToday
                    val list = listOf(day1, day2, day3, day4, day5, day6, day7)
                    signIn.items?.let {
                        for ((i, signView) in list.withIndex()) {
                            if (i < it.size) {
                                signView.setVisible(true)
                                val item = it[i]
                                // Today's day follows the streak unless today is already signed
                                val today = item.day == signIn.continuousSignIn + if (signIn.signedToday) 0 else 1

                                // Example: with a streak of 3, day 4 is today when today is not
                                // yet signed, and day 3 is today once it is.
                                signView.apply {
                                    setBackgroundResource(R.drawable.bg_task_sign)
                                    // Only today's tile that is still unclaimed (state 0) gets the
                                    // selected highlight.
                                    isSelected = today && item.state == 0
                                    mBinding.setTask(item)
                                    mBinding.setSigned(today)
                                    // Claimed items (state 1) use signIcons[0]; the others index
                                    // signIcons by day number, so each day must be a valid index
                                    // into it.
                                    mBinding.iconThree.setBackgroundResource(if (item.state == 1) signIcons[0] else signIcons[item.day])
                                    // The breathe animator is stored on the tile so that the else
                                    // branch can cancel it when the tile is no longer today's
                                    // unclaimed day.
                                    if (today && item.state == 0) {
                                        mBinding.iconTwo.visibility = View.VISIBLE
                                        mBinding.iconTwo.createRotationAnimator().start()
                                        animator = mBinding.iconOne.createBreatheAnimator(*floatArrayOf(1f, 0.9f, 1f))
                                        animator?.start()
                                    } else {
                                        mBinding.iconTwo.clearAnimation()
                                        mBinding.iconTwo.visibility = View.GONE
                                        animator?.cancel()
                                        mBinding.iconOne.clearAnimation()
                                    }
                                }
                            } else {
                                signView.setVisible(false)
                            }
                        }
                    }
                }
            }

            model.items?.let { items ->
                activity.adapter.apply {
                    // Each row is a pair: 1 tags a group title and 0 a child task.
                    // TaskRewardObserver relies on the 0 tag to find task rows.
                    this.items.clear()
                    for (task in items) {
                        this.items.add(1 to task.title)
                        for (child in task.items) {
                            this.items.add(0 to child)
                        }
                    }
                    // The whole list is replaced, so a full data-set notification is sent.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
