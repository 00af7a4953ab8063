/*
 * Renders a five-star rating bar whose value is an int rank, drawn by marking the first rank stars
 * as selected. Tapping a star sets the rank to that star's position and then notifies an optional
 * callback. setMRank and updateStars keep the stars in step with the stored rank.
 */
package com.almefen.chat.wowed.android.video.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.util2.setThrottledClickListener
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.databinding.LayoutCallRankBinding

class CallRankView : LinearLayout {

    private var rankedListener: (() -> Unit)? = null
    private val binding: LayoutCallRankBinding
    private val starViews: Array<ImageView>

    /**
     * Number of selected stars; taps only ever set it to a value from 1 to 5.
     */
    private var rank: Int = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_call_rank,
            this,
            true
        )
        starViews = arrayOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        )
        // Starts at the full rating. It is assigned directly rather than through setMRank, so
        // updateStars is called explicitly at the end of the constructor to draw it.
        rank = 5
        starViews.forEachIndexed { index, it ->
            it.setThrottledClickListener {
                setMRank(index + 1)
                // The callback fires on every tap, even when tapping the star leaves the rank
                // unchanged.
                rankedListener?.invoke()
            }
        }
        updateStars()
    }

    fun setRanked(listener: (() -> Unit)?) {
        this.rankedListener = listener
    }

    fun getRanked(): (() -> Unit)? {
        return rankedListener
    }

    fun getMRank(): Int {
        return rank
    }

    fun setMRank(rank: Int) {
        // Redraws only when the value changes; setting the same rank does nothing.
        if (this.rank != rank) {
            this.rank = rank
            updateStars()
        }
    }

    fun updateStars() {
        // Star i is selected when i < rank, so rank 3 selects stars 0, 1 and 2, and rank 0 clears
        // them all.
        return starViews.forEachIndexed { index, it ->
            it.isSelected = index < rank
        }
    }
}
