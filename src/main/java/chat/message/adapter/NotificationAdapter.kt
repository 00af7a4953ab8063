/*
 * Shows notification cards in a RecyclerView and passes taps on a card to an optional callback.
 * Each row is inflated from item_notification, and seven child views found by id are wrapped in a
 * hand-built ShadowCardBinding2. When a row is bound, it shows the message title and content. It
 * then shows either the title or a Glide-loaded picture, formats the release time, and attaches
 * the click listener to the shadow card. The items list is read directly on each bind, so the
 * caller must change it together with the matching RecyclerView notify call.
 */
package chat.message.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatter
import app.ui.binding.ShadowCardBinding2
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.lihang.ShadowLayout
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.message.model.NotificationModel

class NotificationAdapter(var items: MutableList<NotificationModel> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner to react to card taps; when it is null, taps do nothing.
     */
    var onItemClick: ((position: Int, item: NotificationModel) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        // 记录当前查找的子视图，缺失时用于报错
        var missingId = R.id.iv_image
        val avatarImage = view.findViewById<ImageView>(R.id.iv_image)
        if (avatarImage != null) {
            missingId = R.id.iv_icon
            val iconImage = view.findViewById<ShapeableImageView>(R.id.iv_icon)
            if (iconImage != null) {
                missingId = R.id.tv_content
                val nameText = view.findViewById<TextView>(R.id.tv_content)
                if (nameText != null) {
                    missingId = R.id.tv_time
                    val levelText = view.findViewById<TextView>(R.id.tv_time)
                    if (levelText != null) {
                        // countText holds tv_title, nameText holds tv_content and levelText holds
                        // tv_time; the binding's field names do not match these ids.
                        missingId = R.id.tv_title
                        val countText = view.findViewById<TextView>(R.id.tv_title)
                        if (countText != null) {
                            missingId = R.id.tv_type
                            val typeText = view.findViewById<TextView>(R.id.tv_type)
                            if (typeText != null) {
                                missingId = R.id.v_shadow
                                val shadowLayout = view.findViewById<ShadowLayout>(R.id.v_shadow)
                                if (shadowLayout != null) {
                                    // The arguments follow ShadowCardBinding2's constructor order,
                                    // and the root must be a LinearLayout, or the cast throws
                                    // ClassCastException.
                                    val binding = ShadowCardBinding2(
                                        view as LinearLayout,
                                        avatarImage,
                                        iconImage,
                                        nameText,
                                        levelText,
                                        countText,
                                        typeText,
                                        shadowLayout
                                    )
                                    return NotificationHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if every view up to tv_type was
        // found, missingId is v_shadow.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns NotificationHolder, so this cast holds.
        holder as NotificationHolder
        val item = items[position]
        holder.binding.countText.text = item.msgTitle
        holder.binding.nameText.text = item.msgContent

        // The title and the picture share a slot. A null or empty pictureUrl shows the title and
        // hides the image, and any other value does the reverse.
        if (item.pictureUrl.isNullOrEmpty()) {
            holder.binding.countText.visibility = View.VISIBLE
            holder.binding.avatarImage.visibility = View.GONE
        } else {
            holder.binding.countText.visibility = View.GONE
            holder.binding.avatarImage.visibility = View.VISIBLE
            // The placeholder and error drawables are the same default header image, so a failed
            // load looks the same as a pending one.
            Glide.with(holder.itemView).load(item.pictureUrl)
                .placeholder(R.drawable.ic_default_header_copy)
                .error(R.drawable.ic_default_header_copy)
                .into(holder.binding.avatarImage)
        }
        // releaseTime is taken as seconds and scaled to milliseconds, e.g. 86_400 becomes
        // 86_400_000.
        val time = item.releaseTime * 1000L
        // The time text is DateFormatter.monthName's output, a space, and then the same millis
        // formatted with the pattern "dd,yyyy HH:mm".
        holder.binding.levelText.text = DateFormatter.monthName(time) + " " + DateFormatter.formatMillis(time, "dd,yyyy HH:mm")
        // Only the shadow card takes the click; taps elsewhere on the row do not reach
        // onItemClick.
        holder.binding.shadowLayout.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
    }

    inner class NotificationHolder(var binding: ShadowCardBinding2) :
        RecyclerView.ViewHolder(binding.rootView)
}
