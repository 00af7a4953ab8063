/*
 * Shows a list whose position 0 is always a banner carousel header and whose other positions are
 * chat room tiles. Room data sits in chatRooms shifted by one, because getItemCount adds a row for
 * the header. The header holder fills its carousel from banners only on its first bind that finds
 * banners non-empty. Banner clicks route to the banner's target URL and send analytics and Adjust
 * events. Tile clicks go through UserClickListener.
 */
package app.adapter

import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.ui.binding.AbstractBannerBinding
import app.ui.binding.LevelAvatarBinding
import app.util.log.ScreenMetrics
import app.util.log.UrlRouter
import app.util2.getIconResourceId
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatRoomInfo
import com.almefen.chat.wowed.android.home.model.BannerModel
import com.youth.banner.listener.OnBannerListener
import ui.base.recycler.BindingViewHolder

class ChatRoomListAdapter2(val context: Context, var chatRooms: MutableList<ChatRoomInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rooms use type 1 and the header uses the literal 0, so getItemViewType and
     * onCreateViewHolder must keep the same two values.
     */
    private val roomViewType = 1
    private val inflater = LayoutInflater.from(context)
    /**
     * Read only during binding; a header holder that already got banners is not rebound, so later
     * edits here reach the carousel only through a newly bound holder.
     */
    var banners: MutableList<BannerModel> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // The header stays at 0 even when chatRooms is empty; with 3 rooms, positions 1 to 3 are
        // the tiles.
        return if (position == 0) 0
        else roomViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoomViewHolder) {
            // Subtracting one skips the header, so position 1 reads chatRooms[0].
            val cr = chatRooms[position - 1]
            holder.binding?.also {
                // The cover is center cropped and then given rounded corners of radius 8 px; the
                // placeholder shows until it loads.
                com.bumptech.glide.Glide.with(it.imageView).asBitmap().load(cr.cover)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_default_item)
                    .transform(com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)))
                    .into(it.imageView)
                it.subText.text = cr.countryName
                it.levelView.setLevel(cr.level, cr.gender)
                it.nameText.text = cr.nickname
                it.avatarImage.setImageResource(getIconResourceId(cr.countryCode))
                // A new listener is made on every bind, so a recycled tile opens the user of the
                // room now bound to it.
                it.imageView.setOnClickListener(UserClickListener(cr))
                // Both states are set because tiles are reused and would otherwise keep the
                // previous room's visibility.
                it.infoLayout.visibility = if (cr.isGreeted) View.VISIBLE else View.GONE
            }
        } else if (holder is BannerViewHolder) {
            // Fills the carousel once per holder; if banners was empty at the first bind, a later
            // bind with data still fills it.
            if (banners.isNotEmpty() && holder.banners == null) {
                holder.bindBanners(banners)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            BannerViewHolder(
                inflater.inflate(
                    R.layout.item_head_online_banner,
                    parent,
                    false
                )
            )
        } else {
            RoomViewHolder(inflater.inflate(R.layout.item_online, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the banner header.
        return chatRooms.size + 1
    }

    inner class RoomViewHolder(item: View) : BindingViewHolder<LevelAvatarBinding>(item) {
        init {
            // Square tiles, two per row. For example, with a screen width of 1080 and SizeUtils.dp2px(20f) at
            // 60, each side is (1080 − 60) / 2 = 510.
            itemView.layoutParams.width = (ScreenMetrics.screenWidth - SizeUtils.dp2px(20f)) / 2
            // Height copies width so every tile stays square.
            itemView.layoutParams.height = itemView.layoutParams.width
            val width = itemView.layoutParams.width
        }
    }

    inner class BannerViewHolder(item: View) : BindingViewHolder<AbstractBannerBinding>(item) {
        val bannerAdapter = HomeBannerAdapter()

        init {
            binding?.apply {
                banner.setAdapter(bannerAdapter)
                // Passing false leaves the indicator where the layout places it rather than adding
                // it inside the banner.
                banner.setIndicator(indicator, false)
                banner.setOnBannerListener(object : OnBannerListener<Any> {
                    override fun OnBannerClick(data: Any?, position: Int) {
                        // The cast expects every carousel item to be a BannerModel, as bindBanners
                        // puts them there.
                        val model = data as BannerModel
                        if (!model.targetUrl.isNullOrEmpty()) {
                            // Routing is skipped for a null or empty URL, but the two events below
                            // are sent on every click.
                            UrlRouter.route(context, model.targetUrl, null)
                        }
                        Analytics.logEvent("banner_event", "action", "click")
                        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
                    }

                })
            }
        }

        /**
         * Non-null marks this holder as filled, which onBindViewHolder checks before binding
         * again.
         */
        var banners: List<BannerModel>? = null
        fun bindBanners(banners: List<BannerModel>) {
            this.banners = banners
            // Clearing before adding replaces the old items, and the notify redraws the whole
            // carousel.
            bannerAdapter.banners.clear()
            bannerAdapter.banners.addAll(banners)
            bannerAdapter.notifyDataSetChanged()
        }
    }

}
