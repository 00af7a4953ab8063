/*
 * For each observed (type, url) pair, plays the SVGA animation when the matching MMKV toggle
 * allows it. Otherwise it calls loopSVGA on the view model.
 */
package app.chat.house.callbacks

import androidx.lifecycle.Observer
import app.common.SvgaLoader
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

class GiftEffectObserver(
    private val activity: ChatHouseActivity
) : Observer<Any?> {

    override fun onChanged(svgaData: Any?) {
        val data = svgaData as Pair<Int, String>?

        if (data != null) {
            val mmkv = MMKV.defaultMMKV()
            // Type 0 reads GIFT_EFFECT_TOGGLE and any other type reads VEHICLE_EFFECT_TOGGLE; both
            // default to true when unset.
            val isEnabled = if (data.first == 0) {
                mmkv?.decodeBool("GIFT_EFFECT_TOGGLE", true)
            } else {
                mmkv?.decodeBool("VEHICLE_EFFECT_TOGGLE", true)
            }

            // A null MMKV instance yields null here, which takes the loopSVGA branch.
            if (isEnabled == true) {
                val svgaUrl = data.second
                try {
                    val binding = activity.mBinding
                    binding.giftAnimView.setAutoPlay(true)
                    binding.giftAnimView.setImageDrawable(null)
                    SvgaLoader.loadSvga(svgaUrl, SvgaPlayCallback(activity))
                } catch (e: Exception) {
                    activity.mViewModel.loopSVGA()
                }
            } else {
                activity.mViewModel.loopSVGA()
            }
        }
    }
}
