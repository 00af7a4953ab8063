package com.almefen.chat.wowed.android.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almefen.chat.wowed.android.home.view.widget.cardswipe.CardLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The discover tab's card stack: how many cards show and how the ones behind shrink. */
@RunWith(RobolectricTestRunner::class)
class DiscoverCardStackTest {

    private fun stack(count: Int): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = CardLayoutManager()
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply {
                    layoutParams = RecyclerView.LayoutParams(400, 400)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.tag = position
            }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        return list
    }

    private fun card(list: RecyclerView, position: Int) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag == position }

    @Test
    fun aLongListShowsFourCardsFrontOnTopAndEachBehindSmallerAndLower() {
        val list = stack(6)
        assertEquals(4, list.childCount)
        assertEquals(0, list.getChildAt(3).tag) // added last, drawn on top
        assertEquals(1f, card(list, 0).scaleX, 0f)
        assertEquals(0.9f, card(list, 1).scaleX, 0.001f)
        assertEquals(20f, card(list, 1).translationY, 0f)
        // the fourth card hides behind the third, same size and place
        assertEquals(card(list, 2).scaleX, card(list, 3).scaleX, 0f)
        assertEquals(card(list, 2).translationY, card(list, 3).translationY, 0f)
        assertEquals(200, card(list, 0).left) // centred
    }

    @Test
    fun threeOrFewerCardsAllShowAndOnlyTheFrontIsFullSize() {
        val list = stack(3)
        assertEquals(3, list.childCount)
        assertEquals(1f, card(list, 0).scaleX, 0f)
        assertEquals(0.9f, card(list, 1).scaleY, 0.001f)
        assertEquals(0.9f, card(list, 2).scaleY, 0.001f)
    }
}
