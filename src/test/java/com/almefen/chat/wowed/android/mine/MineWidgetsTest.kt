package com.almefen.chat.wowed.android.mine

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.friends.ranking.GiftAdapter
import app.mine.avatar.GridSpacingDecoration
import com.almefen.chat.wowed.android.mine.model.GiftModel
import com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout
import com.almefen.chat.wowed.android.mine.view.widget.SquareLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile screens' building blocks: square cells, album grid gaps, gift list. */
@RunWith(RobolectricTestRunner::class)
class MineWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun squareCellsAreAsHighAsTheyAreWide() {
        for (cell in listOf(SquareFrameLayout(context, null), SquareLinearLayout(context, null))) {
            cell.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST))
            assertEquals(300, cell.measuredWidth)
            assertEquals(300, cell.measuredHeight)
        }
    }

    @Test
    fun albumGridSharesTheGapsBetweenColumnsAndPadsTheFirstRow() {
        val offsets = gridOffsets(GridSpacingDecoration(3, 12, true))
        assertEquals(listOf(12, 8, 4), offsets.take(3).map { it.left })
        assertEquals(listOf(4, 8, 12), offsets.take(3).map { it.right })
        assertEquals(listOf(12, 12, 12, 0, 0, 0), offsets.map { it.top })
        val inner = gridOffsets(GridSpacingDecoration(3, 12, false))
        assertEquals(listOf(0, 4, 8), inner.take(3).map { it.left })
        assertEquals(listOf(0, 0, 0, 12, 12, 12), inner.map { it.top })
    }

    private fun gridOffsets(decoration: GridSpacingDecoration): List<Rect> {
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 600)
        return (0 until 6).map { position ->
            Rect().also {
                decoration.getItemOffsets(it, list.layoutManager!!.findViewByPosition(position)!!,
                    list, RecyclerView.State())
            }
        }
    }

    @Test
    fun receivedGiftsListKeepsWhatItShowsWhenAnEmptyPageArrives() {
        val adapter = GiftAdapter()
        adapter.setGifts(listOf(GiftModel(1, "Rose", 3, ""), GiftModel(2, "Car", 1, "")))
        adapter.setGifts(emptyList())
        adapter.setGifts(null)
        assertEquals(2, adapter.itemCount)
        adapter.setGifts(listOf(GiftModel(3, "Ring", 2, "")))
        assertEquals(1, adapter.itemCount)
    }
}
