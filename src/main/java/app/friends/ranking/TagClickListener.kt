/*
 * Toggles a tag's selection on tap when the adapter is editable. It flips the view's selected
 * state, repaints the background, adds or removes the tag id in selectedIds, then reports the
 * position and new state to onSelectListener; otherwise it does nothing.
 */
package app.friends.ranking

import android.view.View

import com.almefen.chat.wowed.android.mine.model.TagModel

class TagClickListener(
    private val adapter: TagAdapter,
    private val tag: TagModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if(adapter.editable){
            v.isSelected = !v.isSelected
            adapter.applyBackground(v, tag, v.isSelected, position)

            if(v.isSelected) adapter.selectedIds.add(tag.id)
            else adapter.selectedIds.remove(tag.id)
            adapter.onSelectListener?.invoke(position, v.isSelected)
        }
    }
}
