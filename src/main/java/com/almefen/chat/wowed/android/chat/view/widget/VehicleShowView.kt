/*
 * Shows one vehicle entry in one of two layouts, chosen by whether the ChatVehicleShow carries an
 * entryEffectsUrl. Images for either layout are loaded with Glide.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ShapeableLevelBindingBase
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVehicleShow

class VehicleShowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var binding: ShapeableLevelBindingBase

    init {
        // vehicle show layout
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), 2131558756, this, true)
    }

    fun setShowInfo(show: ChatVehicleShow) {
        setBackgroundResource(R.drawable.bg_vehicle_item)
        // A null or empty URL selects the plain layout, with the avatar in avatarView and the
        // nickname in ivName1.
        if (show.entryEffectsUrl.isNullOrEmpty()) {
            binding.vItemNormal.visibility = VISIBLE
            binding.vItemLevel.visibility = GONE
            setBackgroundResource(R.drawable.bg_vehicle_item)
            Glide.with(this).load(show.avatar).into(binding.avatarView)
            binding.ivName1.text = show.nickname
        } else {
            binding.vItemNormal.visibility = GONE
            binding.vItemLevel.visibility = VISIBLE
            binding.levelView.setLevel(show.level, show.gender)
            binding.ivName2.text = show.nickname
            Glide.with(this).load(show.entryEffectsUrl).into(binding.ivBg)
        }
    }
}
