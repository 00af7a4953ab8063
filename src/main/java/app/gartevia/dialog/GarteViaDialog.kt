/*
 * Shows a dialog with a horizontal list of three fixed rewards, sized from the screen dimensions.
 * All layout work waits for the first window-focus gain. At that point layoutSize scales the views
 * and returns the image height, which then sets the list's bottom margin. The shown flag makes the
 * sizing and the adapter setup run once per dialog instance. Tapping leftIcon or container goes
 * through dismiss, which also runs the onDismiss callback.
 */
package app.gartevia.dialog

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.ui.binding.ProfileHeaderBinding
import app.ui.binding.RelativeListBinding
import com.almefen.chat.wowed.android.R
import ui.base.recycler.BindingViewHolder

class GarteViaDialog(context: Context) : BaseDialog<RelativeListBinding>(context) {

    /**
     * Set on the first focus gain so that later focus changes, such as returning from another
     * window, do not redo the layout.
     */
    private var shown = false
    private var adapter: DiscountAdapter? = null

    /**
     * Invoked after every dismiss call, including those from either tap handler; it does nothing
     * unless a caller assigns it.
     */
    var onDismiss: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_first_recharge_success
    }

    override fun initViews() {
        binding.leftIcon.setOnClickListener {
            dismiss()
        }

        binding.container.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
    }

    /**
     * Focus callbacks can arrive many times, and only the first one, guarded by shown, sizes the
     * views, since the window is attached by then.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!shown) {
            shown = true
            window!!.setWindowAnimations(2131952383)
            val imgHeight = layoutSize(binding)

            if (adapter == null) {
                // The three equal entries only give the list its item count; what each row shows
                // comes from its position in onBindViewHolder.
                var data = ArrayList<Int>()
                data.add(1)
                data.add(1)
                data.add(1)
                adapter = DiscountAdapter(context, data)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            // The bottom margin is 2.89% of the image height; for a 2000 px screen height,
            // imgHeight is about 1037.5 and the margin is 29 px.
            binding.recyclerView.layoutParams.let {
                (it as RelativeLayout.LayoutParams)
                        .setMargins(0, 0, 0, (imgHeight * 0.028901733f).toInt())
            }
        }
    }

    // Sizes the views relative to the screen and returns the image height used as reference.
    private fun layoutSize(binding: RelativeListBinding): Float {
        var screenWidth = ScreenUtils.getScreenWidth()

        // The image is 83.73% of the screen width by 51.87% of the screen height, so a 1080 × 2000
        // screen gives about 904 × 1037 px. Every offset below is a fraction of these two values,
        // so it scales with the image.
        var imgWidth = screenWidth * 0.8373333f
        var imgHeight = ScreenUtils.getScreenHeight() * 0.51874065f

        binding.rightIcon.run {
            // Replacing the params drops any rules set in the layout XML and keeps only
            // CENTER_HORIZONTAL; the size lines then overwrite the wrap-content values.
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            layoutParams.height = imgHeight.toInt()
            layoutParams.width = imgWidth.toInt()
        }

        binding.container.run {
            (layoutParams as RelativeLayout.LayoutParams).let {
                // With imgWidth 904.32 and imgHeight 1037.48, this gives a bottom margin of 100
                // px, a width of 555 px and a height of 176 px.
                it.setMargins(0, 0, 0, (imgHeight * 0.09682081f).toInt())
                it.width = (imgWidth * 0.61464965f).toInt()
                it.height = (imgHeight * 0.17052023f).toInt()
            }
        }

        binding.titleView.run {
            (layoutParams as RelativeLayout.LayoutParams).let {
                it.setMargins(0, (imgHeight * 0.040462427f).toInt(), 0, 0)
            }
        }

        return imgHeight
    }

    private inner class DiscountAdapter(private val context: Context, data: List<Int>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater: LayoutInflater
        private val data: List<Int>

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView: View = inflater.inflate(R.layout.item_first_recharge, parent, false)
            return DiscountViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as DiscountViewHolder).binding?.run {
                // Positions 0 to 2 pick the diamond, coin and hat rewards; with three items, the
                // else branch only repeats position 0's content for a larger index.
                when (holder.getAdapterPosition()) {
                    0 -> {
                        avatarImage.setImageResource(R.mipmap.black_diamond)
                        nameText.text = "+50"
                        timeText.text = "Diamonds"
                    }

                    1 -> {
                        avatarImage.setImageResource(R.mipmap.zuanshi)
                        nameText.text = "+500"
                        timeText.text = "Coins"
                    }

                    2 -> {
                        avatarImage.setImageResource(R.mipmap.bg_huangguan)
                        nameText.text = "3 days"
                        timeText.text = "Avatar Hats"
                    }

                    else -> {
                        avatarImage.setImageResource(R.mipmap.black_diamond)
                        nameText.text = "+50"
                        timeText.text = "Diamonds"
                    }
                }
            }
        }

        init {
            inflater = LayoutInflater.from(context)
            this.data = data
        }
    }

    /**
     * The cell width is 19.65% of the screen width, computed once per holder when it is created.
     * At a 1080 px width that is 212 px, and when dp2px(2f) gives 6 px at density 3, the image is
     * 206 px.
     */
    private inner class DiscountViewHolder(itemView: View) :
        BindingViewHolder<ProfileHeaderBinding>(itemView) {
        init {
            binding?.run {
                // titleBg is square, with a side equal to the cell width minus SizeUtils.dp2px(2f).
                itemView.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.19653179f).toInt()
                avatarImage.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.19653179f).toInt() - SizeUtils.dp2px(2f)
                avatarImage.layoutParams.height = (ScreenUtils.getScreenWidth() * 0.19653179f).toInt() - SizeUtils.dp2px(2f)
            }
        }
    }
}
