/*
 * Shows up to seven sign-in task rows, where the row at position 6 uses a different layout from
 * the first six, and it highlights the row matching `selectedPosition`. `getItemViewType` picks
 * the layout, `onCreateViewHolder` inflates it and wraps its views in a binding, and
 * `onBindViewHolder` hands those views to `bindItem`. `bindItem` sets the 1-based index, title and
 * backgrounds, then loads the task icon with Glide. When the icon arrives for the highlighted row,
 * it reveals and animates the second image; on a failed or cleared load it falls back to a gift
 * icon.
 */
package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameItemViews
import app.ui.binding.ListItemIconBinding
import app.util2.createBreatheAnimator
import app.util2.createRotationAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.home.model.SignInTaskModel

/**
 * A null `selectedPosition` never equals a position, so every row then gets the plain backgrounds
 * and no animation.
 */
class SignInTaskAdapter(private val selectedPosition: Int?,items :List<SignInTaskModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val ITEM_TYPE_COMMON = 0
        const val ITEM_TYPE_LAST = 1
    }

    /**
     * `getItemCount` and `onBindViewHolder` both read this list, so binds that run after a
     * reassignment use the new list.
     */
    var items = items

    inner class TaskViewHolder(val binding: ListItemIconBinding) : RecyclerView.ViewHolder(binding.rootFrame)
    inner class LastTaskViewHolder(val binding: FrameItemViews) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Caps the row count at seven; for example, 10 items give 7 rows and 4 items give 4 rows.
     */
    override fun getItemCount(): Int  = if(items.size<=7) items.size else 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType){

            ITEM_TYPE_LAST ->{

                // The layout root must be a `FrameLayout`, because the binding below casts it and
                // any other root type throws `ClassCastException`.
                val v = LayoutInflater.from(parent.context).inflate(R.layout.frame_item_view,parent,false)

                // Every view of the item layout is required
                val iconView = v.findViewById<ImageView>(R.id.iv_image)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.iv_image))
                val badgeView = v.findViewById<ImageView>(R.id.iv_shader)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.iv_shader))
                val labelText = v.findViewById<TextView>(R.id.tv_index)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.tv_index))

                val binding = FrameItemViews(v as FrameLayout, iconView, badgeView, labelText)

                LastTaskViewHolder(binding)
            }else->{

                // This layout has a hint text view (`tv_hint`) on top of the views the last-row
                // layout has, so this binding carries a title.
                val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_icon,parent,false)

                // Every view of the item layout is required
                val leftIcon = v.findViewById<ImageView>(R.id.iv_image)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.iv_image))
                val rightIcon = v.findViewById<ImageView>(R.id.iv_shader)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.iv_shader))
                val titleView = v.findViewById<TextView>(R.id.tv_hint)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.tv_hint))
                val subtitleView = v.findViewById<TextView>(R.id.tv_index)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.tv_index))

                val binding = ListItemIconBinding(v as FrameLayout, leftIcon, rightIcon, titleView, subtitleView)

                TaskViewHolder(binding)
            }
        }

    }



    fun bindItem(position: Int, model: SignInTaskModel, root: View, indexTv: TextView, leftIcon: ImageView, rightIcon: ImageView, titleTv: TextView?){

        // The index is 1-based, so position 0 shows "1".
        indexTv.text = (position+1).toString()

        titleTv?.text = model.hint

        // Only the row equal to `selectedPosition` gets the filled backgrounds; every other row
        // gets the outline ones, so recycled views are always reset.
        if (selectedPosition!=position){

            root.setBackgroundResource(R.drawable.task_item_bg)
            indexTv.setBackgroundResource(R.drawable.task_item_circle_bg)


        }else{

            root.setBackgroundResource(R.drawable.task_item_fill_bg)
            indexTv.setBackgroundResource(R.drawable.task_item_fill_circle_bg)
        }
        // Hidden before the load starts so that a recycled row doesn't keep showing the previous
        // row's badge while the new bitmap loads.
        rightIcon.visibility = View.GONE
        Glide.with(leftIcon).asBitmap().load(model.icon).into(object : CustomViewTarget<ImageView, Bitmap>(leftIcon){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                leftIcon.setImageBitmap(resource)

                // Compares against the position captured at bind time; the badge and both
                // animations start only for the highlighted row, on each successful load.
                if (selectedPosition!=position){

                    rightIcon.visibility = View.GONE
                }else{

                    rightIcon.visibility = View.VISIBLE
                    rightIcon.createRotationAnimator().start()
                    leftIcon.createBreatheAnimator(*floatArrayOf(1.0f, 0.9f, 1.0f)).start()
                }
            }
            // A cleared request restores the gift icon and hides the badge, so a recycled view
            // never shows a stale bitmap.
            override fun onResourceCleared(placeholder: Drawable?) {

                leftIcon.setImageResource(R.drawable.app_ic_common_gift)
                rightIcon.visibility = View.GONE
            }
            override fun onLoadFailed(errorDrawable: Drawable?) {

                leftIcon.setImageResource(R.drawable.app_ic_common_gift)
                rightIcon.visibility = View.GONE
            }

        })
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder){
            is TaskViewHolder ->{

                // Indexing is within range because `getItemCount` never exceeds `items.size`.
                val model = items[position]
                val root = holder.binding.rootFrame
                val indexTv = holder.binding.subtitleView
                val leftIcon = holder.binding.leftIcon
                val rightIcon = holder.binding.rightIcon
                val titleTv = holder.binding.titleView


                bindItem(position, model, root, indexTv, leftIcon, rightIcon, titleTv)
            }

            is LastTaskViewHolder ->{

                val model = items[position]
                val root = holder.binding.rootView
                val indexTv = holder.binding.labelText
                val leftIcon = holder.binding.iconView
                val rightIcon = holder.binding.badgeView


                // The last-row layout has no hint view, so the title is passed as null and
                // `bindItem` skips it.
                bindItem(position, model, root, indexTv, leftIcon, rightIcon, null)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With seven rows, positions 0–5 are common and position 6 is last; lists shorter than
        // seven items never produce the last type.
        return if(position<6) ITEM_TYPE_COMMON else ITEM_TYPE_LAST
    }
}
