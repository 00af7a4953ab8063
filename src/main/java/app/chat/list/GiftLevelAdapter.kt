/*
 * Shows gifts with one selected cell and holds the selection state that GiftClickListener reads
 * and changes on each tap. Each bind builds the cell's listener afresh with that cell's position
 * and level, so the level rule in this adapter and the click rule stay aligned.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GiftItemBinding2
import app.util2.setVisible
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGift

class GiftLevelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var gifts = listOf<ChatGift>()
    var selectedPosition = 0 // 赠送什么礼物
    var minLevel: Int = 0 // 当前用户等级
    var selectedGift: ChatGift? = null // 选中的礼物

    override fun getItemCount(): Int {
        return gifts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as GiftViewHolder).binding
        binding.setGift(gifts[position])

        val userLevel = binding.mGift?.userLevel ?: 0
        binding.countView.text = "LV $userLevel"

        // The "LV n" label appears only on gifts above minLevel, the same gifts whose taps are
        // refused; for example, minLevel 3 with userLevel 5 shows it.
        binding.countView.setVisible(userLevel > minLevel)
        binding.container.isSelected = position == selectedPosition
        if (position == selectedPosition) {
            val animation =
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.vibration_left_right)
            binding.iconView.startAnimation(animation)
        } else {
            // Recycled views may still be running the selection animation, so cells that are not
            // selected clear it.
            binding.iconView.clearAnimation()
        }

        // 点击监听
        binding.container.setOnClickListener(GiftClickListener(userLevel, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GiftItemBinding2>(LayoutInflater.from(parent.context),
                R.layout.chat_gift_item, null, false)
        return GiftViewHolder(binding)
    }

    class GiftViewHolder(val binding: GiftItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
