package app.message.listener

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import e.a.a.a.a.f.b.event.EventModel
import com.almefen.chat.wowed.android.message.view.activity.MessageActivity
import chat.message.adapter.GiftPanelAdapter

/**
 * 等级提升更新MessageActivity、礼物列表
 */
class LevelUpEventObserver(private val activity: MessageActivity) : Observer<EventModel> {
    override fun onChanged(value: EventModel) {
        // Only "level_up_event" is handled, and a null value is ignored. A value that is not an
        // Int throws on the cast.
        if ("level_up_event" == value.key) {
            value.value?.let {
                activity.updateInputBarLock(activity.viewModel.mUserModel)
                (it as Int).let { level ->
                    activity.mBinding.vGiftsPanel.pagerAdapter.let { adapter ->
                        adapter.viewerLevel = level
                        // Only attached children are updated, so the pager adapter's viewerLevel
                        // is set too. Each child must be a RecyclerView with a
                        // GiftPanelAdapter or the cast throws.
                        repeat(adapter.viewPager.childCount) { i ->
                            ((adapter.viewPager.getChildAt(i) as RecyclerView).adapter as GiftPanelAdapter).let { a ->
                                a.viewerLevel = level
                                a.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}
