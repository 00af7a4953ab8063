/*
 * Shows store goods in a RecyclerView, each with a picture, a usage-time text and a diamond price.
 * On bind, only the first two positions get a top margin. The picture loads with a default image
 * as placeholder, and three views get a StoreGoodsClickListener with action codes 0, 1 and 2.
 * onBuyListener and onImageListener are public callbacks set by callers. Each listener is handed
 * the adapter together with its code, position and model, and onCreateViewHolder requires all six
 * child views to exist.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.blankj.utilcode.util.SizeUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintItemViews
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import unnamed.StoreGoodsClickListener

/**
 * 商城商品rv-adapter
 */
class StoreGoodsAdapter2(
    var goods: MutableList<StoreGoodsModel> = mutableListOf()
) : androidx.recyclerview.widget.RecyclerView.Adapter<StoreGoodsAdapter2.StoreGoodsViewHolder>() {

    var onBuyListener: ((Int, StoreGoodsModel)->(Unit))? = null

    var onImageListener: ((Int, StoreGoodsModel)->(Unit))? = null

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: StoreGoodsViewHolder, position: Int) {
        // The cast holds because RecyclerView's item layout params extend MarginLayoutParams.
        val layoutParams = holder.itemView.layoutParams as MarginLayoutParams
        // Positions 0 and 1 get topMarginPx and every other position is reset to 0. Recycled views
        // keep their old params, so without the reset a view moved from position 1 to position 5
        // would keep the 14 dp gap.
        if (position <= 1) {
            layoutParams.topMargin = topMarginPx
        } else {
            layoutParams.topMargin = 0
        }
        val data = goods[position]

        holder.binding.apply {
            val label = textB
            label.setText(data.strUseTime)
            val label2 = textC
            label2.setText(data.diamondsPrice.toString())

            // The same default image serves as placeholder while loading and as the error image,
            // so a missing or failing picture still shows the default.
            Glide.with(holder.itemView).load(data.picture).placeholder(R.drawable.img_default_goods)
                .error(R.drawable.img_default_goods).into(imageA)

            // The three views get distinct action codes 0, 1 and 2, and the listeners are rebuilt
            // on every bind so they carry the current position and model.
            imageB.setOnClickListener(StoreGoodsClickListener(0, position, this@StoreGoodsAdapter2, data))
            imageA.setOnClickListener(StoreGoodsClickListener(1, position, this@StoreGoodsAdapter2, data))
            textA.setOnClickListener(StoreGoodsClickListener(2, position, this@StoreGoodsAdapter2, data))
        }
    }

    /**
     * Six lookups run in order; missingId is updated before each one so the exception names the
     * first view not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreGoodsViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.item_store_goods_layout, parent, false)
        // 依次查找必需的子View，缺少任一则抛出异常
        var missingId = 2131362463
        val imageView1 = container.findViewById<ImageView>(2131362463)
        if (imageView1 != null) {
            missingId = 2131362506
            val imageView2 = container.findViewById<ImageView>(2131362506)
            if (imageView2 != null) {
                missingId = 2131362543
                val imageView3 = container.findViewById<ImageView>(2131362543)
                if (imageView3 != null) {
                    missingId = 2131363168
                    val textView1 = container.findViewById<TextView>(2131363168)
                    if (textView1 != null) {
                        missingId = 2131363192
                        val textView2 = container.findViewById<TextView>(2131363192)
                        if (textView2 != null) {
                            missingId = 2131363197
                            val textView3 = container.findViewById<TextView>(2131363197)
                            if (textView3 != null) {
                                // The root must be a ConstraintLayout, and ConstraintItemViews
                                // takes the views in this positional order.
                                val binding = ConstraintItemViews(
                                    container as ConstraintLayout, imageView1, imageView2, imageView3,
                                    textView1, textView2, textView3
                                )

                                val model = StoreGoodsViewHolder(binding)

                                return model
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(missingId))
    }

    inner class StoreGoodsViewHolder(var binding: ConstraintItemViews) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.rootView)

    companion object {

        /**
         * 14 dp is converted to pixels once, when the companion is initialised; binds then reuse
         * this value instead of converting again.
         */
        val topMarginPx = SizeUtils.dp2px(14.0f)
    }
}
