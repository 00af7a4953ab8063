/*
 * Shows each non-null observed vehicle show in the vehicle view, then starts the activity's gift
 * animation with code 3 on the overlay layout; null values are ignored.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import com.almefen.chat.wowed.android.chat.model.ChatVehicleShow
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class VehicleShowObserver(
    private val activity: ChatHouseActivity
) : Observer<Any?> {

    override fun onChanged(showInfo: Any?) {
        val show = showInfo as ChatVehicleShow?
        if (show != null) {
            activity.mBinding.vehicleShowView.setShowInfo(show)
            activity.startGiftAnimation(3, activity.mBinding.overlayLayout)
        }
    }
}
