/*
 * Supplies image pages to a banner widget from the youth banner library: each BannerModel becomes
 * a full-size, center-cropped ImageView whose picture Glide loads from resourceUrl.
 */
package app.adapter

import com.almefen.chat.wowed.android.R

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.chat.wowed.android.home.model.BannerModel
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(data: MutableList<BannerModel> = mutableListOf()) : BannerAdapter<BannerModel, HomeBannerAdapter.BannerHolder>(data) {
    /**
     * The same list object that was handed to the base adapter, exposed to callers.
     */
    val banners = data

    override fun onBindView(holder: BannerHolder, data: BannerModel, position: Int, size: Int) {
        // Glide shows default_avatar while loading and again when the load fails.
        com.bumptech.glide.Glide.with(holder.imageView.context)
            .load(data.resourceUrl)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        // A null parent throws here.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerHolder(imageView)
    }

    inner class BannerHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView),
        View.OnClickListener {
        /**
         * Each holder registers itself as the click listener of its own image.
         */
        init {
            imageView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
        }
    }
}
