package app.chat.house.callbacks

import com.almefen.chat.wowed.android.chat.view.activity.ChatHouseActivity

/**
 * loopSVGA is reached from a() here and from a() of the view callback set in b().
 */
class SvgaPlayCallback(
    val activity: ChatHouseActivity
) : e.q.a.h.c {

    override fun a() {
        activity.viewModel.loopSVGA()
    }

    override fun b(videoItem: e.q.a.k) {
        val drawable = e.q.a.d(videoItem, e.q.a.e_2())
        activity.binding.giftAnimView.setImageDrawable(drawable)
        activity.binding.giftAnimView.b()
        // Of the view callback's methods, only a() does anything.
        activity.binding.giftAnimView.setCallback(object : e.q.a.b {
            override fun b(frame: Int, percentage: Double) {
            }

            override fun a() {
                activity.viewModel.loopSVGA()
            }

            override fun c() {}

            override fun onPause() {
            }
        })
    }
}
