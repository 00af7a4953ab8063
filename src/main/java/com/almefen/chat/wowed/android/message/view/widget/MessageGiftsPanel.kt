/*
 * A gift picker panel with a paged gift grid and a sliding indicator thumb, a balance line, a
 * top-up link, a dropdown for the gift count and a send button. init inflates the layout into the
 * panel itself, binds the views and fills the count dropdown from AppConfig.luckyNumbers.
 * giftNumber holds the chosen count and is shared with GiftNumberClickListener. The send click
 * resolves the gift from the pager adapter's selected page and position, passes it with giftNumber
 * to the callback from setOnSendClickListener, and hides the panel. dispatchTouchEvent closes the
 * dropdown when a press lands outside it.
 */
package com.almefen.chat.wowed.android.message.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.util2.isPointInView
import app.util2.setVisible
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift
import app.util.AppConfig
import chat.message.adapter.GiftPanelPagerAdapter
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity

class MessageGiftsPanel(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Starts at the last lucky number; last() throws NoSuchElementException if luckyNumbers is
     * empty.
     */
    var giftNumber: Int = AppConfig.luckyNumbers.last()

    lateinit var viewPager: ViewPager
    lateinit var indicator: View
    lateinit var indicatorThumb: View
    lateinit var balanceText: TextView
    lateinit var topUpText: TextView
    lateinit var giftNumberText: TextView
    lateinit var numSelector: ListView
    lateinit var giftNumSelectorView: View
    lateinit var sendText: TextView
    lateinit var pagerAdapter: GiftPanelPagerAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_message_gifts_panel, this)
        setBackgroundColor(Color.WHITE)
        viewPager = requireViewById(R.id.viewPager)
        indicator = requireViewById(R.id.v_indicator)
        indicatorThumb = requireViewById(R.id.v_indicator_thumb)
        balanceText = requireViewById(R.id.tv_balance)
        topUpText = requireViewById(R.id.tv_top_up)
        giftNumberText = requireViewById(R.id.tv_gift_number)
        numSelector = requireViewById(R.id.num_selector)
        giftNumSelectorView = requireViewById(R.id.v_gift_num_selector)
        sendText = requireViewById(R.id.tv_gift_send)
        // Each entry's toString is shown in the gift_count TextView of item_gift_count, in
        // luckyNumbers order.
        numSelector.adapter = ArrayAdapter(context, R.layout.item_gift_count, R.id.gift_count, AppConfig.luckyNumbers)
        // The listener gets this panel so it can update giftNumber and its label.
        numSelector.onItemClickListener = GiftNumberClickListener(numSelector, this, context)
        pagerAdapter = GiftPanelPagerAdapter(viewPager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Moves the thumb one thumb width per page: with a 40 px thumb, page 2 sits at 80
                // px.
                if (position < pagerAdapter.count) {
                    indicatorThumb.animate().setDuration(100).translationX(indicatorThumb.width * position.toFloat())
                }
            }
        })

        // Shows the initial count before the user picks one.
        giftNumberText.text = giftNumber.toString()
        // Tapping the toggle opens the dropdown if it is closed and closes it otherwise.
        giftNumSelectorView.setOnClickListener {
            if (numSelector.visibility != VISIBLE) {
                setNumSelectorVisible(true)
            } else {
                setNumSelectorVisible(false)
            }
        }
        topUpText.setOnClickListener {
            // Opening the top-up screen also hides the panel.
            TopUpActivity.start(context)
            visibility = GONE
        }
    }

    private fun setNumSelectorVisible(visible: Boolean) {
        // The toggle's selected state follows the dropdown, so its drawable state can show whether
        // the list is open.
        giftNumSelectorView.isSelected = visible
        numSelector.setVisible(visible)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN while the dropdown is open, using raw screen coordinates for
        // isPointInView.
        if (ev.action == MotionEvent.ACTION_DOWN && numSelector.visibility == VISIBLE) {
            // A press on the toggle is left alone; closing here would let the toggle's click
            // reopen the dropdown at once.
            if (!numSelector.isPointInView(ev.rawX.toInt(), ev.rawY.toInt()) &&
                    !giftNumSelectorView.isPointInView(ev.rawX.toInt(), ev.rawY.toInt())) {
                setNumSelectorVisible(false)
            }
        }
        // The event is always passed on, so the press still reaches the child under it.
        return super.dispatchTouchEvent(ev)
    }

    fun findGiftById(id: Int): ChatGift? {
        // A null gift list is treated as empty, giving null; otherwise the first gift with a
        // matching id is returned.
        for (i in pagerAdapter.gifts?.asIterable() ?: emptyList<ChatGift>()) {
            if (i.id == id) {
                return i
            }
        }
        return null
    }

    fun setBalance(balance: String?) {
        // A null balance shows "0".
        balanceText.text = balance ?: "0"
    }

    fun setOnSendClickListener(onSend: ((gift: ChatGift?, giftNumber: Int) -> Unit)?) {
        sendText.setOnClickListener {
            // 8 gifts per page
            onSend?.invoke(pagerAdapter.gifts?.get(pagerAdapter.selectedPage * 8 +
                    pagerAdapter.selectedPosition), giftNumber)
            // The panel hides after each send tap, even when onSend is null.
            visibility = GONE
        }
    }

    class GiftNumberClickListener(private val listView: ListView, private val panel: MessageGiftsPanel,
        context: Context) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // position indexes luckyNumbers directly because the dropdown adapter was built from
            // the same list.
            panel.giftNumber = AppConfig.luckyNumbers[position]
            panel.giftNumberText.text = panel.giftNumber.toString()
            panel.setNumSelectorVisible(false)
        }
    }
}
