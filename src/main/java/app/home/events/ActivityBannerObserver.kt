/*
 * Reacts to each new value of an observed LiveData by showing it as the home banner text, starting
 * a linear pendulum animation on the avatar and loading the corner banner image into topImage2.
 */
package app.home.events

import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class ActivityBannerObserver<T>(
    private val activity: HomeActivity
) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: T) {
        // The value must be a String; the unchecked cast throws ClassCastException for any other
        // type.
        HomeActivity.getBinding(activity).setText(it as String)
        val circle = AnimationUtils.loadAnimation(
            activity,
            R.anim.circle_pendulum
        )
        val interpolator = LinearInterpolator()
        circle.interpolator = interpolator
        HomeActivity.getBinding(activity).imgAvatar.startAnimation(circle)
        com.bumptech.glide.Glide.with(activity).load(R.mipmap.corner_banner).into(
            HomeActivity.getBinding(activity).topImage2
        )
    }
}
