/*
 * Binds a grid of album photos and videos in one of two layouts, fixed by ownerMode when the
 * adapter is built. The owner layout shows upload and review state, a selection image and a video
 * icon. The other layout shows a cover that stays blurred until showPre is set. Selection state
 * lives on each AlbumVideoModel and is flipped by AlbumVideoClickListener, which reaches
 * onCheckClick through OwnerViewHolder.adapter. selectMode controls whether the selection image is
 * shown and whether row taps reach onItemClick.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import com.almefen.chat.wowed.android.mine.view.widget.SquareFrameLayout

import app.ui.binding.ItemAlbumAvatarBinding
import app.ui.binding.ItemAlbumMediaBinding

/**
 * ownerMode is read-only, so every holder an instance creates is of one class, and
 * onBindViewHolder casts to that class without checking viewType.
 */
class AlbumVideoAdapter(
    val ownerMode: Boolean = false,
    var items: MutableList<AlbumVideoModel> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row taps check this at tap time, but the selection image's visibility only follows it on the
     * next bind, for example after setAllSelected.
     */
    var selectMode = false
    /**
     * Receives the bound position and the item at that index, only when selectMode is false.
     */
    var onItemClick: ((Int, AlbumVideoModel) -> Unit)? = null
    /**
     * Called by AlbumVideoClickListener after it has flipped the item's isSelected.
     */
    var onCheckClick: ((Int, AlbumVideoModel) -> Unit)? = null

    inner class OwnerViewHolder(var binding: ItemAlbumMediaBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets code that holds only the holder reach the adapter's selectMode and onCheckClick.
         */
        val adapter: AlbumVideoAdapter get() = this@AlbumVideoAdapter
    }

    inner class OtherViewHolder(var binding: ItemAlbumAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * viewType is not consulted; ownerMode alone picks the layout and the holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (ownerMode) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album_media, parent, false)
            val image: ImageView? = view.findViewById(2131362438)
            val avatar: ShapeableImageView? = view.findViewById(2131362506)
            val badge: ImageView? = view.findViewById(2131362574)
            val icon: ImageView? = view.findViewById(2131362600)
            val progress: ProgressBar? = view.findViewById(2131362889)
            val label: TextView? = view.findViewById(2131363330)
            val divider: View? = view.findViewById(2131363503)
            val footer: LinearLayout? = view.findViewById(2131363506)
            // The first view missing from the layout is reported by its resource name
            val missingId = when {
                image == null -> 2131362438
                avatar == null -> 2131362506
                badge == null -> 2131362574
                icon == null -> 2131362600
                progress == null -> 2131362889
                label == null -> 2131363330
                divider == null -> 2131363503
                footer == null -> 2131363506
                else -> return OwnerViewHolder(
                    ItemAlbumMediaBinding(
                        view as SquareFrameLayout, image, avatar, badge, icon, progress, label, divider, footer
                    )
                )
            }
            // Reached only when a lookup above returned null. Otherwise the when returns the
            // holder, and the root must be a SquareFrameLayout or the cast throws.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The non-owner layout requires only avatar, badge and name, checked in that order.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album_avatar, parent, false)
        val avatar: ShapeableImageView? = view.findViewById(2131362506)
        val badge: ImageView? = view.findViewById(2131362600)
        val name: TextView? = view.findViewById(2131363251)
        val missingId = when {
            avatar == null -> 2131362506
            badge == null -> 2131362600
            name == null -> 2131363251
            else -> return OtherViewHolder(ItemAlbumAvatarBinding(view as SquareFrameLayout, avatar, badge, name))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (ownerMode) {
            val oh = holder as OwnerViewHolder
            val b = oh.binding
            // useType 2 shows the video icon and, when uri is null, loads coverUrl instead of url.
            // A non-null uri is loaded first in both branches.
            if (item.useType == 2) {
                b.icon.visibility = View.VISIBLE
                if (item.uri != null)
                    Glide.with(oh.itemView).load(item.uri).placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).into(b.avatar)
                else
                    Glide.with(oh.itemView).load(item.coverUrl).placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).into(b.avatar)
            } else {
                b.icon.visibility = View.GONE
                if (item.uri != null)
                    Glide.with(oh.itemView).load(item.uri).placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).into(b.avatar)
                else
                    Glide.with(oh.itemView).load(item.url).placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).into(b.avatar)
            }

            // Setting isSelected from the model on every bind stops a recycled view from keeping
            // another row's check state. The listener is rebuilt each time with the current item
            // and position.
            if (oh.adapter.selectMode) b.image.visibility = View.VISIBLE else b.image.visibility = View.GONE
            b.image.isSelected = item.isSelected
            b.image.setOnClickListener(AlbumVideoClickListener(oh, item, position))

            // This runs after the useType branch and can hide the video icon again: only status 1
            // leaves it visible for useType 2. Only statuses 0, 1, 2, 4 and 5 have a branch.
            when (item.status) {
                0 -> {
                    b.divider.visibility = View.VISIBLE
                    b.footer.visibility = View.VISIBLE
                    b.badge.setImageResource(R.drawable.icon_audit)
                    b.label.setText(R.string.review)
                    b.progress.visibility = View.GONE
                    b.icon.visibility = View.GONE
                }
                1 -> {
                    b.divider.visibility = View.GONE
                    b.progress.visibility = View.GONE
                    b.footer.visibility = View.GONE
                    if (item.useType == 2) b.icon.visibility = View.VISIBLE else b.icon.visibility = View.GONE
                }
                2 -> {
                    b.divider.visibility = View.VISIBLE
                    b.footer.visibility = View.VISIBLE
                    b.badge.setImageResource(R.drawable.icon_not_pass)
                    b.label.setText(R.string.audit_fail)
                    b.progress.visibility = View.GONE
                    b.icon.visibility = View.GONE
                }
                4 -> {
                    b.divider.visibility = View.VISIBLE
                    b.footer.visibility = View.GONE
                    b.progress.visibility = View.VISIBLE
                    b.progress.progress = item.progress
                    b.icon.visibility = View.GONE
                }
                5 -> {
                    b.divider.visibility = View.VISIBLE
                    b.footer.visibility = View.VISIBLE
                    b.badge.setImageResource(R.drawable.icon_not_pass)
                    b.label.setText(R.string.mark_as_private)
                    b.progress.visibility = View.GONE
                    b.icon.visibility = View.GONE
                }
            }
        } else {
            val oh = holder as OtherViewHolder
            val b = oh.binding
            // The non-owner layout ignores uri and loads coverUrl for useType 2, url otherwise.
            val url = if (item.useType == 2) {
                b.badge.visibility = View.VISIBLE
                item.coverUrl
            } else {
                b.badge.visibility = View.GONE
                item.url
            }
            // Until showPre is true, the image is blurred with radius 25 and sampling 1, and the
            // name label is shown.
            if (item.showPre) {
                Glide.with(oh.itemView).load(url).placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).into(b.avatar)
                b.name.visibility = View.GONE
            } else {
                Glide.with(oh.itemView).load(url).placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).apply(RequestOptions.bitmapTransform(jp.wasabeef.glide.transformations.BlurTransformation(25, 1))).into(b.avatar)
                b.name.visibility = View.VISIBLE
            }
        }
        // selectMode and items[position] are read at tap time, so select mode blocks the callback
        // without a rebind.
        holder.itemView.setOnClickListener {
            if (selectMode == false) onItemClick?.invoke(position, items[position])
        }
    }

    /**
     * Rows with showPre true and statuses 1, 4 and 5 yield only the status-1 row, because 4 and 5
     * fall outside 0..2.
     */
    fun getPreviewItems(): List<AlbumVideoModel> = items.filter { it.showPre && it.status in 0..2 }

    /** The same rows, under the name the item click handler reads. */
    fun getPreviewList(): List<AlbumVideoModel> = getPreviewItems()

    /**
     * Only the first matching id is changed and only its row is redrawn. No match does nothing.
     */
    fun updatePreviewById(itemId: Int, isShow: Boolean) {
        var index = 0
        for (item in items) {
            if (item.id == itemId) { item.showPre = isShow; notifyItemChanged(index); break }
            index++
        }
    }

    /**
     * A null or empty list is ignored, so this never clears the adapter. Otherwise the items list
     * is refilled in place.
     */
    fun replaceItems(list: List<AlbumVideoModel>?) {
        if (list.isNullOrEmpty() == false) { items.clear(); items.addAll(list); notifyDataSetChanged() }
    }

    /**
     * A full refresh makes every bound selection image pick up the new isSelected.
     */
    fun setAllSelected(selected: Boolean) {
        for (item in items) item.isSelected = selected
        notifyDataSetChanged()
    }
}
