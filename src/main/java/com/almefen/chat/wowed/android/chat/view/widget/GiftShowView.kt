/*
 * Shows one gift entry. The ChatGiftShow goes into the data-binding variable, and the code picks a
 * background size from its level and an icon source from its type.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.GiftShowBinding
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatGiftShow

class GiftShowView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    i: Int = 0
):LinearLayout(context, attrs, i) {
    private lateinit var binding: GiftShowBinding


    init {
       // gift show layout
       binding =  DataBindingUtil.inflate(LayoutInflater.from(context), 2131558706, this, true)
    }

    fun setShowInfo(show: ChatGiftShow) {
        binding.setGift(show)
        val level = show.level
        // Level 2 gives the mid background and level 3 the big one. Any other value, including 0
        // or 1, gives the small one.
        val bgResId = when (level) {
            2 -> R.drawable.gift_item_bg_mid
            3 -> R.drawable.gift_item_bg_big
            else -> R.drawable.gift_item_bg_small
        }
        setBackgroundResource(bgResId)
        // Only type 3 loads acceptAvatar with Glide. Every other type resets the icon to the fixed
        // drawable, which also replaces an image left from an earlier entry.
        if (show.type == 3) {
            Glide.with(this).load(show.acceptAvatar).into(binding.icon)
        } else {
            binding.icon.setImageResource(R.drawable.icon)
        }
    }
}
