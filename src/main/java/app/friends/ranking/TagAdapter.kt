/*
 * Lists tags as selectable chips. setTags fills the list; onBindViewHolder sets each chip's text,
 * size, selected state and background; TagClickListener toggles selection on tap. Selection is
 * held in selectedIds, keyed by tag id rather than position, and is read again on every bind.
 */
package app.friends.ranking

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almefen.chat.wowed.android.mine.model.TagModel

import app.ui.binding.ItemTagBinding
import com.almefen.chat.wowed.android.R

class TagAdapter(private var textSize:Float, var editable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tags:MutableList<TagModel> = mutableListOf()
    /**
     * Public so TagClickListener can add and remove ids; setTags leaves it untouched.
     */
    val selectedIds:MutableList<Int> = ArrayList()
    /**
     * Fallback backgrounds cycle by position, so position 7 uses index 7 % 5 = 2, the third
     * drawable.
     */
    private val bgIds = arrayOf(
        R.drawable.bg_secondary_tag1,
        R.drawable.bg_secondary_tag2,
        R.drawable.bg_secondary_tag3,
        R.drawable.bg_secondary_tag4,
        R.drawable.bg_secondary_tag5,
    )

    /**
     * Called with the tapped position and its new selected state.
     */
    var onSelectListener:((Int, Boolean)-> Unit)? = null



    /**
     * A null or empty list is ignored, and the previous tags stay shown.
     */
    fun setTags(list:List<TagModel>?){
        if(!list.isNullOrEmpty()){
            tags.clear()
            tags.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * A tag's own color string, when non-empty, overrides the cycled drawable; it goes through
     * Color.parseColor, so it must be in a form that method accepts, such as #RRGGBB.
     */
    fun applyBackground(view:View, tag:TagModel, selected:Boolean, position: Int){
        if(selected){
            if(tag.selectColor.isNullOrEmpty()){
                view.setBackgroundResource(bgIds[position%bgIds.size])
            }else {
                view.setBackgroundColor(Color.parseColor(tag.selectColor))
            }
        }else{
            if(tag.defaultColor.isNullOrEmpty()){
                view.setBackgroundResource(bgIds[position%bgIds.size])
            }else {
                view.setBackgroundColor(Color.parseColor(tag.defaultColor))
            }
        }
    }


    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as TagViewHolder).binding
        val tag = tags[position]
        binding.tvTag.text = tag.name
        // textSize is taken in sp.
        binding.tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val itemView = holder.itemView
        // Selection is rebuilt from selectedIds on every bind, so recycled views show the right
        // state.
        itemView.isSelected = selectedIds.contains(tag.id)
        applyBackground(itemView, tag, itemView.isSelected, position)
        itemView.setOnClickListener(TagClickListener(this, tag, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            ItemTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class TagViewHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)
}
