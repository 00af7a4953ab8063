package com.almefen.chat.wowed.android.mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.friends.ranking.TagAdapter
import app.friends.ranking.TagClickListener
import com.almefen.chat.wowed.android.mine.model.TagModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Editing personal tags: tapping a tag selects it, tapping again drops it. */
@RunWith(RobolectricTestRunner::class)
class TagsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val music = TagModel(7, "Music", defaultColor = "#FFFFFF", selectColor = "#FF0000")

    @Test
    fun tappingAnEditableTagTogglesItsSelectionAndColour() {
        val adapter = TagAdapter(14f, true)
        val events = mutableListOf<Boolean>()
        adapter.onSelectListener = { _, selected -> events.add(selected) }
        val view = View(context)
        val tap = TagClickListener(adapter, music, 0)
        tap.onClick(view)
        assertTrue(view.isSelected)
        assertEquals(listOf(7), adapter.selectedIds)
        assertEquals(Color.RED, (view.background as ColorDrawable).color)
        tap.onClick(view)
        assertFalse(view.isSelected)
        assertEquals(emptyList<Int>(), adapter.selectedIds)
        assertEquals(Color.WHITE, (view.background as ColorDrawable).color)
        assertEquals(listOf(true, false), events)
    }

    @Test
    fun tagsShownOnAProfileCannotBeSelected() {
        val adapter = TagAdapter(12f, false)
        val view = View(context)
        TagClickListener(adapter, music, 0).onClick(view)
        assertFalse(view.isSelected)
        assertTrue(adapter.selectedIds.isEmpty())
    }

    @Test
    fun anEmptyTagListKeepsTheTagsShown() {
        val adapter = TagAdapter(14f, true)
        adapter.setTags(listOf(music, TagModel(8, "Travel")))
        adapter.setTags(emptyList())
        adapter.setTags(null)
        assertEquals(2, adapter.itemCount)
    }
}
