/*
 * Splits the gift list into ViewPager pages of eight, laid out as a four-column grid. Each page
 * gets its own GiftPanelAdapter. The pager remembers the selected page and position, so pages
 * created later start with the right highlight. When a gift is picked on one page, the selection
 * on every other attached page is cleared.
 */
package chat.message.adapter

import com.blankj.utilcode.util.SizeUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.mine.avatar.GridSpacingDecoration
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift

class GiftPanelPagerAdapter(val viewPager: ViewPager) : PagerAdapter() {

    var gifts: List<ChatGift>? = null
    var viewerLevel: Int = 0
    var selectedPage: Int = 0
    var selectedPosition: Int = 0

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        val num = gifts?.size ?: 0
        // Rounds up. For example, 17 gifts give 2 full pages plus 1 more, so 3 pages; 16 gifts
        // give exactly 2.
        return if (num % 8 > 0) (num / 8 + 1) else (num / 8)
    }

    /**
     * Each page view is also its own key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.view_message_gift_panel_page, container, false)
        gifts?.let { list ->
            val recyclerView = view as RecyclerView
            recyclerView.layoutManager = GridLayoutManager(container.context, 4)
            recyclerView.addItemDecoration(GridSpacingDecoration(4, SizeUtils.dp2px(9.0f), true))
            // The slice is clipped at the end. For example, page 2 of 17 gifts runs from 16 to 24,
            // clipped to 17, so it holds one gift.
            val fromIndex = position * 8
            var toIndex = fromIndex + 8
            if (toIndex > list.size) {
                toIndex = list.size
            }
            // Only the page that holds the remembered selection gets its position; every other
            // page starts with -1.
            recyclerView.adapter = GiftPanelAdapter(position, if (position == selectedPage) selectedPosition else -1, viewerLevel, list.subList(fromIndex, toIndex)).apply {
                onGiftSelected = { selectedPage, selectedPosition ->
                    this@GiftPanelPagerAdapter.selectedPage = selectedPage
                    this@GiftPanelPagerAdapter.selectedPosition = selectedPosition
                    // clear the selection on every other page
                    for (i in 0 until viewPager.childCount) {
                        // Only pages currently attached to the ViewPager are visited; each child
                        // is expected to be a page RecyclerView with a GiftPanelAdapter.
                        val v = viewPager.getChildAt(i) as RecyclerView
                        val pageAdapter = v.adapter as GiftPanelAdapter
                        if (selectedPage != pageAdapter.pageIndex) {
                            // The old position is saved before it is reset so that cell is rebound
                            // without its highlight.
                            val position = pageAdapter.selectedPosition
                            pageAdapter.selectedPosition = -1
                            pageAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        // The view is added here and removed in destroyItem.
        container.addView(view)
        return view
    }
}
