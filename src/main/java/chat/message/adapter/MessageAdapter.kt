/*
 * Shows a chat conversation in a RecyclerView, one row per ViewMessageModel, with its own row
 * layout for text, image, voice, room-share and gift messages and a blank row for any other type.
 * getItemViewType hands the message type's index to onCreateViewHolder, which inflates the
 * matching layout and wraps its looked-up views in a binding. onBindViewHolder then sets the
 * padding, the layout direction and whether the time shows before calling the holder's bind.
 * Holders report taps through the shared listener and read the shared playingMessageId, so voice
 * rows redraw their playing state after being recycled. A single MediaPlayer kept in PlayerHolder
 * is reused for every voice message.
 */
package chat.message.adapter

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.common.DateFormatter
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.ItemProgressBinding
import app.ui.binding.LoadingItemBinding
import app.ui.binding.ProfileCardBinding2
import app.ui.binding.ProfileCardViews
import app.ui.binding.ViewRootHolder
import app.util2.bytesToString
import app.util2.parseJson
import app.voice.player.PlayerHolder
import app.voice.player.VoiceCompletionListener
import app.voice.player.VoiceErrorToast
import app.voice.player.VoicePreparedListener

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView
import com.almefen.chat.wowed.android.common.widget.RoundFrameLayout
import com.almefen.chat.wowed.android.message.model.MessageType
import com.almefen.chat.wowed.android.message.model.RoomShareModel
import com.almefen.chat.wowed.android.message.model.SendGiftModel
import com.almefen.chat.wowed.android.message.model.ViewMessageModel

import de.hdodenhof.circleimageview.CircleImageView

import com.blankj.utilcode.util.SizeUtils

import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * The adapter reads items directly by position and keeps no copy, so a caller that changes the
 * list must call the matching notify method itself. updateMessageStatus is the only method here
 * that changes an item.
 */
class MessageAdapter(var items: MutableList<ViewMessageModel> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Pixel sizes are computed from dp once, when the companion is first loaded.
         * MAX_IMAGE_WIDTH caps the longer side of an image bubble, ITEM_PADDING pads the sides of
         * every row and the top of the last one, and ITEM_SPACING is the vertical gap between
         * rows.
         */
        private val MAX_IMAGE_WIDTH = SizeUtils.dp2px(200f)
        private val ITEM_PADDING = SizeUtils.dp2px(20f)
        private val ITEM_SPACING = SizeUtils.dp2px(8f)
    }

    /**
     * Callbacks for taps inside a row; each one carries the adapter position and the model
     * captured when the row was last bound.
     */
    interface ItemActionListener {

        /**
         * Called for a tap on the avatar in every row type except the blank unsupported row.
         */
        fun onItemClick(position: Int, item: ViewMessageModel)

        /**
         * Called for a tap on an image thumbnail or on the room-share row's dividerView.
         */
        fun onContentClick(position: Int, item: ViewMessageModel)

        /**
         * Called for a tap on the status icon of text, image and room-share rows;
         * setStatusVisibility shows that icon only for status 3.
         */
        fun onRetryClick(position: Int, item: ViewMessageModel)

    }

    /**
     * When null, every tap handler does nothing.
     */
    var listener: ItemActionListener? = null

    /**
     * Message ID of the voice message whose animation should run; empty means none. The stop path
     * clears it, and SoundViewHolder.bind compares against it so that a recycled row does not keep
     * another message's playing state.
     */
    var playingMessageId: String = ""

    /**
     * Shows the formatted time only when show is true. time is in milliseconds, so callers
     * multiply the message's seconds timestamp by 1000. The adapter argument is not read.
     */
    fun bindTime(adapter: MessageAdapter, show: Boolean, timeText: TextView, time: Long) {
        if (show) {
            timeText.visibility = View.VISIBLE
            timeText.text = DateFormatter.formatChatTime(time, timeText.context)
        } else {
            timeText.visibility = View.GONE
        }
    }

    // status 1 shows the progress views, status 3 the failure views
    fun setStatusVisibility(status: Int, progressBar: View, actionText: View, leftIcon: View, divider: View? = null) {
        // Any other status, for example 2, hides the progress bar, the action text, the icon and
        // the divider alike. The divider follows the progress bar, and a null divider, as passed
        // by the text and room-share rows, is skipped.
        progressBar.visibility = if (1 == status) View.VISIBLE else View.GONE
        actionText.visibility = if (3 == status) View.VISIBLE else View.GONE
        leftIcon.visibility = if (status == 3) View.VISIBLE else View.GONE
        divider?.visibility = if (1 != status) View.GONE else View.VISIBLE
    }

    /**
     * Scans the whole list and, for each item whose message ID matches, sets the status and
     * redraws only that row. The loop does not stop at the first match, so duplicates are all
     * updated, and an unknown ID changes nothing.
     */
    fun updateMessageStatus(timMessage: V2TIMMessage, status: Int) {
        // position is counted alongside the for loop so that notifyItemChanged gets the index of
        // the matching item.
        var position = 0
        for (item in items) {
            if (item.timMessage.msgID == timMessage.msgID) {
                item.status = status
                notifyItemChanged(position)
            }
            position++
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The index doubles as the view type that onCreateViewHolder matches against; an index
        // without its own branch falls through to the unsupported layout.
        return items[position].messageType.index
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessageViewHolder).let {
            val message = items[position]
            // The last row gets full padding at the top instead of the normal spacing, which gives
            // it extra room above.
            if (position == itemCount - 1) {
                holder.itemView.setPadding(
                    ITEM_PADDING,
                    ITEM_PADDING,
                    ITEM_PADDING,
                    ITEM_SPACING
                )
            } else {
                holder.itemView.setPadding(
                    ITEM_PADDING,
                    ITEM_SPACING,
                    ITEM_PADDING,
                    ITEM_SPACING
                )
            }
            var showTime = true
            //自己的消息
            if (message.timMessage.isSelf) {
                // Own messages are mirrored to right-to-left so that the avatar and the bubble sit
                // on the opposite side. SoundViewHolder.setPlaying later reads this direction to
                // choose its animation.
                holder.itemView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            else{
                // The direction is set in both branches because a recycled holder may still carry
                // the direction of an earlier message.
                holder.itemView.layoutDirection = View.LAYOUT_DIRECTION_LTR

            }
            // The last item always shows its time, others only when the next one is at least 3 minutes earlier
            if (position <= itemCount - 1) {
                if (position != itemCount - 1) {
                    // Timestamps are in seconds, so three minutes is 180. With this row at 1000
                    // and the next at 800, the gap is 200 and the time shows; with the next at
                    // 900, the gap is 100 and the time is hidden.
                    showTime = items[position].timMessage.timestamp - items[position + 1].timMessage.timestamp >= TimeUnit.MINUTES.toSeconds(3L)
                }
            } else {
                showTime = false
            }
            // bind runs after the layout direction is set, so that setPlaying sees the direction
            // for this message.
            holder.bind(position, message, showTime)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each branch inflates one layout and looks up its views inside a labelled run block. On
        // success, the return inside the block leaves onCreateViewHolder directly with the holder.
        // Any lookup that yields null jumps out of the block to the throw that follows it.
        if (viewType == MessageType.TEXT.index) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)
            // missingId holds the view looked up last, so a failed lookup reports it
            var missingId = R.id.iv_avatar
            run findViews@{
                val avatar = view.findViewById<CircleImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_error
                val ivError = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.progress_bar
                val progressBar = view.findViewById<ProgressBar>(missingId) ?: return@findViews
                missingId = R.id.tv_text
                val tvText = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_time
                val tvTime = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_tips
                val tvTips = view.findViewById<TextView>(missingId) ?: return@findViews
                // The root is cast to ConstraintLayout, so a layout with another root type throws
                // ClassCastException here rather than the NullPointerException below.
                return TextViewHolder(LoadingItemBinding(view as ConstraintLayout, avatar, ivError, progressBar, tvText, tvTime, tvTips))
            }
            // Reached only when a lookup failed; the message names the resource of the view that
            // was not found.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        } else if (viewType == MessageType.IMAGE.index) {
            // Same lookup pattern as the text branch, with the image view, its rounded frame and
            // its mask added.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
            var missingId = R.id.iv_avatar
            run findViews@{
                val avatar = view.findViewById<CircleImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_error
                val ivError = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_image
                val ivImage = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.progress_bar
                val progressBar = view.findViewById<ProgressBar>(missingId) ?: return@findViews
                missingId = R.id.tv_time
                val tvTime = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_tips
                val tvTips = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.v_image
                val vImage = view.findViewById<RoundFrameLayout>(missingId) ?: return@findViews
                missingId = R.id.v_image_mask
                val vImageMask = view.findViewById<View>(missingId) ?: return@findViews
                // The views are passed in the order of the binding's constructor, so a new view
                // needs both its lookup and its argument added.
                return ImageViewHolder(ItemHeaderBinding(view as ConstraintLayout, avatar, ivError, ivImage, progressBar, tvTime, tvTips, vImage, vImageMask))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        } else if (viewType == MessageType.SOUND.index) {
            // The voice row has the most views: the static icon and the SVGA animation that
            // replace each other, the duration text, the bubble and the unread marker.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sound, parent, false)
            var missingId = R.id.iv_avatar
            run findViews@{
                val avatar = view.findViewById<CircleImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_error
                val ivError = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_sound
                val ivSound = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.progress_bar
                val progressBar = view.findViewById<ProgressBar>(missingId) ?: return@findViews
                missingId = R.id.svg_sound
                val svgSound = view.findViewById<AssetsSVGAImageView>(missingId) ?: return@findViews
                missingId = R.id.tv_duration
                val tvDuration = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_time
                val tvTime = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_tips
                val tvTips = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.v_bubble
                val vBubble = view.findViewById<LinearLayout>(missingId) ?: return@findViews
                missingId = R.id.v_unread
                val vUnread = view.findViewById<View>(missingId) ?: return@findViews
                return SoundViewHolder(ProfileCardViews(view as ConstraintLayout, avatar, ivError, ivSound, progressBar, svgSound, tvDuration, tvTime, tvTips, vBubble, vUnread))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        } else if (viewType == MessageType.ROOM_SHARE.index) {
            // Unlike the other rows, this layout's root must be a LinearLayout, as the cast on
            // return requires.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_share, parent, false)
            var missingId = R.id.iv_avatar
            run findViews@{
                val avatar = view.findViewById<CircleImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_error
                val ivError = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_room_cover
                val ivRoomCover = view.findViewById<ShapeableImageView>(missingId) ?: return@findViews
                missingId = R.id.progress_bar
                val progressBar = view.findViewById<ProgressBar>(missingId) ?: return@findViews
                missingId = R.id.tv_room_name
                val tvRoomName = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_share_tips
                val tvShareTips = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_share_txt
                val tvShareTxt = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_time
                val tvTime = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_tips
                val tvTips = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.v_content
                val vContent = view.findViewById<ConstraintLayout>(missingId) ?: return@findViews
                missingId = R.id.v_share
                val vShare = view.findViewById<View>(missingId) ?: return@findViews
                return RoomShareViewHolder(ItemProgressBinding(view as LinearLayout, avatar, ivError, ivRoomCover, progressBar, tvRoomName, tvShareTips, tvShareTxt, tvTime, tvTips, vContent, vShare))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        } else if (viewType == MessageType.SEND_GIFT.index) {
            // GiftViewHolder.bind does not call setStatusVisibility, so the progress bar and error
            // icon looked up here keep the visibility that the layout gives them.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gift, parent, false)
            var missingId = R.id.iv_avatar
            run findViews@{
                val avatar = view.findViewById<CircleImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_error
                val ivError = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.iv_gift
                val ivGift = view.findViewById<ImageView>(missingId) ?: return@findViews
                missingId = R.id.progress_bar
                val progressBar = view.findViewById<ProgressBar>(missingId) ?: return@findViews
                missingId = R.id.tv_gift_name
                val tvGiftName = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_nickname
                val tvNickname = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_num
                val tvNum = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_time
                val tvTime = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.tv_tips
                val tvTips = view.findViewById<TextView>(missingId) ?: return@findViews
                missingId = R.id.v_gift
                val vGift = view.findViewById<ConstraintLayout>(missingId) ?: return@findViews
                return GiftViewHolder(ProfileCardBinding2(view as ConstraintLayout, avatar, ivError, ivGift, progressBar, tvGiftName, tvNickname, tvNum, tvTime, tvTips, vGift))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        } else {
            // Any other view type gets a row with nothing bound, so every unhandled message type
            // shows this placeholder.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_unsupport, parent, false)
            Objects.requireNonNull(view, "rootView")
            return UnsupportedViewHolder(ViewRootHolder(view))
        }
    }

    /**
     * Common base, so that onBindViewHolder can call bind without knowing the row type; showTime
     * comes from the adapter's three-minute rule.
     */
    abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int, item: ViewMessageModel, showTime: Boolean)
    }

    /**
     * bind does nothing, so the row shows only the inflated layout and has no listeners attached.
     */
    inner class UnsupportedViewHolder(binding: ViewRootHolder) : MessageViewHolder(binding.contentView) {
        override fun bind(position: Int, item: ViewMessageModel, showTime: Boolean) {
            //不支持的消息类型
        }
    }

    inner class TextViewHolder(private val binding: LoadingItemBinding) : MessageViewHolder(binding.rootView) {
        /**
         * One listener class serves two targets, told apart by what: 0 for the avatar and 1 for
         * the status icon. position and item are fixed when bind creates the listener, so a tap
         * reports the values from the row's last bind.
         */
        inner class TextClickListener(private val what: Int, private val position: Int, private val item: ViewMessageModel) : View.OnClickListener {
            override fun onClick(v: View) {
                when (what) {
                    0 -> {
                        // Avatar点击
                        listener?.onItemClick(position, item)
                    }
                    1 -> {
                        // 状态图标点击 (重试)
                        listener?.onRetryClick(position, item)
                    }
                }
            }
        }
        override fun bind(position: Int, item: ViewMessageModel, showTime: Boolean) {
            // Set status visibility
            setStatusVisibility(
                item.status,
                binding.progressBar,
                binding.actionText,
                binding.statusIcon,
                null
            )
            val timMessage: V2TIMMessage = item.timMessage
            // A message without a text element shows an empty bubble instead of keeping the
            // previous row's text.
            binding.titleText.text = timMessage.textElem?.text ?: ""
            // In this binding the time is written to messageText, while the message body goes to
            // titleText.
            bindTime(this@MessageAdapter, showTime, binding.messageText, timMessage.timestamp * 1000)
            // Glide ties the load to the row's view, and head_default is shown both while loading
            // and when the load fails.
            Glide.with(itemView)
                .load(timMessage.faceUrl)
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .into(binding.avatarImage)
            // Own messages use the right-side bubble drawable, all others the left-side one.
            if (timMessage.isSelf) {
                binding.titleText.setBackgroundResource(R.drawable.chat_right_bg)
            } else {
                binding.titleText.setBackgroundResource(R.drawable.chat_left_bg)
            }

            // Listeners are replaced on every bind so that they carry the current position and
            // item.
            binding.avatarImage.setOnClickListener(TextClickListener(0, position, item))
            binding.statusIcon.setOnClickListener(TextClickListener(1, position, item))
        }
    }

    inner class ImageViewHolder(private val binding: ItemHeaderBinding) : MessageViewHolder(binding.rootView) {
        /**
         * what selects the callback: 0 for the avatar, 1 for the image content and 2 for the
         * status icon, which means a retry.
         */
        inner class ImageClickListener(private val what: Int, private val position: Int, private val item: ViewMessageModel) : View.OnClickListener {
            override fun onClick(v: View) {
                when (what) {
                    0 -> {
                        // Avatar点击
                        listener?.onItemClick(position, item)
                    }
                    1 -> {
                        // 内容点击
                        listener?.onContentClick(position, item)
                    }

                    2 -> {
                        // 状态图标点击 (重试)
                        listener?.onRetryClick(position, item)
                    }
                }
            }
        }
        /**
         * This is the only row that passes a divider, so its divider shows together with the
         * progress bar while status is 1.
         */
        override fun bind(position: Int, item: ViewMessageModel, showTime: Boolean) {
            // Set status visibility
            setStatusVisibility(
               item.status,
                binding.progressBar,
                binding.subtitleText,
                binding.iconOne,
                binding.dividerView
            )
            val timMessage = item.timMessage
            bindTime(this@MessageAdapter, showTime, binding.titleText, timMessage.timestamp * 1000)
            val frameLayout: FrameLayout = binding.frameLayout
            val layoutParams = frameLayout.layoutParams
            // The frame is scaled to keep the image's aspect ratio, with its longer side at
            // MAX_IMAGE_WIDTH, and integer division truncates. If 200dp is 400px, an 800x600 image
            // gives 400x300 and a 600x800 image gives 300x400. When either dimension is 0 the
            // sizing is skipped, so nothing divides by zero, and the frame keeps its current size.
            if (item.imgWidth != 0 && item.imgHeight != 0) {
                if (item.imgWidth > item.imgHeight) {
                    layoutParams.width = MAX_IMAGE_WIDTH
                    layoutParams.height = layoutParams.width * item.imgHeight / item.imgWidth
                } else {
                    layoutParams.width = MAX_IMAGE_WIDTH * item.imgWidth / item.imgHeight
                    layoutParams.height = MAX_IMAGE_WIDTH
                }
            }
            // Assigning the params back makes the view request a new layout with the new size.
            frameLayout.layoutParams = layoutParams
            Glide.with(itemView)
                .load(item.thumbUrl) // URL of the image
                .into(binding.iconTwo)
            Glide.with(itemView)
                .load(timMessage.faceUrl)
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .into(binding.avatar)

            binding.avatar.setOnClickListener(ImageClickListener(0, position, item))
            // The content tap is attached to the thumbnail image view, not to the frame around it.
            binding.iconTwo.setOnClickListener(ImageClickListener(1, position, item))
            binding.iconOne.setOnClickListener(ImageClickListener(2, position, item))
        }
    }

    inner class RoomShareViewHolder(private val binding: ItemProgressBinding) : MessageViewHolder(binding.rootLayout) {
        inner class RoomShareClickListener(private val what: Int, private val position: Int, private val item: ViewMessageModel) : View.OnClickListener {
            override fun onClick(v: View) {
                when (what) {
                    0 -> {
                        // Avatar点击
                        listener?.onItemClick(position, item)
                    }
                    1 -> {
                        // 内容点击
                        listener?.onContentClick(position, item)
                    }

                    2 -> {
                        // 状态图标点击 (重试)
                        listener?.onRetryClick(position, item)
                    }
                }
            }
        }
        /**
         * In this binding timeView receives the failure text and priceView the time.
         */
        override fun bind(position: Int, item: ViewMessageModel, showTime: Boolean) {
            // Set status visibility
            setStatusVisibility(
               item.status,
                binding.progressBar,
                binding.timeView,
                binding.iconView,
                null
            )
            val timMessage = item.timMessage
            bindTime(this@MessageAdapter, showTime, binding.priceView, timMessage.timestamp * 1000)
            Glide.with(itemView)
                .load(timMessage.faceUrl)
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .into(binding.avatarView)
            // The share details travel as JSON in the custom element's bytes. When parseJson
            // yields null, the share text and the cover are left untouched.
            val customElem: V2TIMCustomElem? = timMessage.customElem
            val jsonStr =  customElem?.data.bytesToString()
            val shareModel: RoomShareModel? = parseJson(jsonStr, RoomShareModel::class.java)
            if (shareModel != null) {
                binding.subtitleView.text = shareModel.shareContentStr
                Glide.with(itemView)
                    .load(shareModel.roomCover)
                    .placeholder(R.drawable.head_default)
                    .error(R.drawable.head_default)
                    .into(binding.imageView)
            }
            // titleView is shown only on the sender's own shares.
            if (timMessage.isSelf) {
                binding.titleView.visibility = View.VISIBLE
            } else {
                binding.titleView.visibility = View.GONE
            }
            binding.avatarView.setOnClickListener(RoomShareClickListener(0, position, item))
            // Taps on dividerView count as content taps and go to onContentClick.
            binding.dividerView.setOnClickListener(RoomShareClickListener(1, position, item))
            binding.iconView.setOnClickListener(RoomShareClickListener(2, position, item))
        }
    }

    /**
     * Binds a gift message from the JSON in its custom element. It has only an avatar tap, with no
     * retry or content tap.
     */
    inner class GiftViewHolder(private val binding: ProfileCardBinding2) : MessageViewHolder(binding.root) {
        override fun bind(position: Int, item: ViewMessageModel, showTime: Boolean) {
            val timMessage = item.timMessage
            bindTime(this@MessageAdapter, showTime, binding.status, timMessage.timestamp * 1000)
            Glide.with(itemView)
                .load(timMessage.faceUrl)
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .into(binding.avatar)
            val customElem: V2TIMCustomElem? = timMessage.customElem
            val jsonString = customElem?.data.bytesToString()
            val sendGiftModel: SendGiftModel? = parseJson(jsonString, SendGiftModel::class.java)
            if (sendGiftModel != null) {
                binding.name.text = sendGiftModel.nickName
                // The count is shown with an X prefix, so a giftCount of 5 reads X5.
                binding.subtitle.text = "X".plus(sendGiftModel.giftCount)
                Glide.with(itemView)
                    .load(sendGiftModel.giftIconUrl)
                    .placeholder(R.drawable.icon_gf)
                    .error(R.drawable.icon_gf)
                    .into(binding.badge)
            }
            // The bubble drawable goes on the container, chosen by which side sent the message.
            if (timMessage.isSelf) {
                binding.container.setBackgroundResource(R.drawable.chat_right_bg)
            } else {
                binding.container.setBackgroundResource(R.drawable.chat_left_bg)
            }
            binding.avatar.setOnClickListener(
                object: View.OnClickListener {
                    override fun onClick(v: View) {
                        listener?.onItemClick(position, item)
                    }
                }
            )
        }
    }

    /**
     * Binds a voice message and drives playback through the shared MediaPlayer in PlayerHolder.
     * The playing state is shown by swapping the static icon for an SVGA animation.
     */
    inner class SoundViewHolder(private val binding: ProfileCardViews) : MessageViewHolder(binding.rootView) {
        // read by the playback handlers
        val adapter: MessageAdapter get() = this@MessageAdapter
        /**
         * Exposes the unread marker, the view that bind shows for incoming messages whose
         * localCustomInt is 0.
         */
        val unreadView: View get() = binding.dividerView

        override fun bind(position: Int, item: ViewMessageModel, showTime: Boolean) {
            val timMessage = item.timMessage
            bindTime(this@MessageAdapter, showTime, binding.levelText, timMessage.timestamp * 1000)
            Glide.with(itemView)
                .load(timMessage.faceUrl)
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .into(binding.avatarImage)
            // The animation state is restored from playingMessageId because the holder may now
            // show a different message than the one it last played.
            setPlaying(playingMessageId == timMessage.msgID)
            val soundElem: V2TIMSoundElem? = timMessage.soundElem
            // The duration comes from the sound element in seconds; a missing element counts as 0.
            val duration: Int = soundElem?.duration ?: 0
            // Two single quotes follow the number, so 12 seconds reads 12''.
            binding.nameText.text = duration.toString().plus("''")
            // The width grows by 2dp per second on a 73dp base, so 10 seconds gives 93dp and 60
            // seconds gives 193dp, with no upper bound. A duration of 0 falls back to 75dp.
            if (duration > 0) {
                binding.nameText.width = SizeUtils.dp2px(duration * 2f + 73f)

            } else {
                binding.nameText.width = SizeUtils.dp2px(75f)
            }

            // Own messages never show the unread marker; incoming messages show it only while
            // localCustomInt is 0.
            if (timMessage.isSelf) {
                binding.iconImage.setImageResource(R.drawable.sound_self_bg)
                binding.infoLayout.setBackgroundResource(R.drawable.agent_send_bubble_aurora)
                binding.dividerView.visibility = View.GONE
            } else {
                binding.iconImage.setImageResource(R.drawable.sound_other_bg)
                binding.infoLayout.setBackgroundResource(R.drawable.agent_send_bubble_fl)
                if (timMessage.localCustomInt == 0) {
                    binding.dividerView.visibility = View.VISIBLE
                } else {
                    binding.dividerView.visibility = View.GONE
                }
            }

            binding.avatarImage.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    listener?.onItemClick(position, item)
                }
            })

            // The bubble toggles playback, and whether it is playing is judged by the running
            // animation rather than by the player's own state.
            binding.infoLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The stop path first clears playingMessageId, so a rebind shows this row as
                    // idle, and then stops the shared player only if it is playing.
                    if (binding.svgaImage.isAnimating) {
                        //停止播放
                        playingMessageId = ""
                        val player: MediaPlayer? = PlayerHolder.player
                        if (player != null && player.isPlaying) {
                            player.stop()
                        }
                        setPlaying(false)
                    } else {
                        //播放音频
                        val vOneSoundElem: V2TIMSoundElem = timMessage.soundElem
                        vOneSoundElem.getUrl(object : V2TIMValueCallback<String> {
                            override fun onError(code: Int, desc: String?) {
                                // An error while fetching the URL shows the SDK's description as a
                                // short toast.
                                ToastUtils.showShort(desc)
                            }

                            override fun onSuccess(url: String?) {
                                if (url.isNullOrEmpty()) {
                                    ToastUtils.showShort("play sound error")
                                } else {
                                    // Both handlers receive this holder, and the player listeners
                                    // below are built from them together with the URL.
                                    val mVoicePreparedHandler = VoiceMessagePlayHandler(this@SoundViewHolder, timMessage);
                                    val mVoiceStopHandler = ClearPlayingHandler(this@SoundViewHolder);
                                    // One MediaPlayer is created lazily and shared by all voice
                                    // rows, so starting another message reuses and resets it,
                                    // which also drops whatever was playing before.
                                    if (PlayerHolder.player == null) {
                                        PlayerHolder.player = MediaPlayer()
                                    }
                                    val player: MediaPlayer? = PlayerHolder.player
                                    if (player != null) {
                                        try {
                                            // reset must come before setDataSource, because a
                                            // player that already has a source cannot take another
                                            // until it returns to the idle state.
                                            player.reset()
                                            player.setOnPreparedListener(VoicePreparedListener(url, mVoicePreparedHandler, mVoiceStopHandler))
                                            player.setOnCompletionListener(VoiceCompletionListener(url, mVoicePreparedHandler, mVoiceStopHandler))
                                            player.setOnErrorListener(VoiceErrorToast)
                                            player.setDataSource(url)
                                            // prepareAsync() returns at once; the prepared listener
                                            // is told when the source is ready.
                                            player.prepareAsync()
                                        } catch (e: Exception) {
                                            // Any exception during setup ends in the same toast,
                                            // and nothing plays.
                                            ToastUtils.showShort("play sound error")
                                        }
                                    }

                                }
                            }
                        })
                    }
                }
            })
        }

        /**
         * Switches between the static icon and the animation. The animation asset depends on the
         * row's layout direction, which onBindViewHolder sets before bind runs, so own messages
         * get the right-hand asset.
         */
        fun setPlaying(playing: Boolean) {
            if (playing) {
                binding.iconImage.visibility = View.GONE
                binding.svgaImage.visibility = View.VISIBLE
                if (itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    //自己
                    binding.svgaImage.loadSvga("im_sound_right.svga")
                } else {
                    binding.svgaImage.loadSvga("im_sound_left.svga")
                }
            } else {
                binding.svgaImage.visibility = View.GONE
                binding.iconImage.visibility = View.VISIBLE
                val svgaImage: SVGAImageView = binding.svgaImage
                // Stopping passes the view's own clearsAfterStop setting, so whether the last
                // frame stays visible depends on how the view is configured.
                svgaImage.stopAnimation(svgaImage.clearsAfterStop)
            }
        }
    }
}
