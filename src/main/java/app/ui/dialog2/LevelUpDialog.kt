/*
 * Shows a level-up dialog for a recharge level. showLevelUp stores the level and rewards, reads
 * the gender from the user saved in MMKV, shows the dialog, and applies a frame, background, star
 * and title drawable set chosen by gender and level tier. Sizing the star against the title image
 * and filling the reward list both wait for the first window focus, when views have been measured.
 * Rewards sit in a horizontal list whose cell size depends on whether there is exactly one reward.
 * Visible right icons spin with per-position rotation animators, which onStop cancels and drops.
 */
package app.ui.dialog2

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.RelativeLayout.CENTER_HORIZONTAL
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import ui.base.recycler.BindingViewHolder
import app.ui.binding.AbstractPanelListBinding
import app.ui.binding.ConstraintImagesBinding
import app.util2.createRotationAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.home.viewmodel.LevelUpModel
import com.almefen.chat.wowed.android.home.viewmodel.RewardLevelModel
import com.almefen.chat.wowed.android.login.model.UserModel
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class LevelUpDialog(context: Context) : BaseDialog<AbstractPanelListBinding>(context) {
    private var starRes = 0
    private var titleRes = 0
    private var bgRes = 0
    private var frameRes = 0
    /**
     * Set on the first window focus so that star layout and reward list setup run once per dialog
     * instance, even if that attempt throws.
     */
    private var layoutInitialized = false
    private var level = 1
    private var levelInfo: LevelUpModel? = null
    private var rewards: List<RewardLevelModel> = mutableListOf<RewardLevelModel>()
    /**
     * Rotation animators keyed by adapter position; filled lazily in onBindViewHolder and emptied
     * in onStop.
     */
    private val animators = HashMap<Int, ObjectAnimator?>()
    private var gender = 0

    override fun initViews() {
        binding?.layoutLevelFrame?.setOnClickListener { v: View? -> dismiss() }
    }

    fun showLevelUp(levelmodel: LevelUpModel) {
        levelInfo = levelmodel
        level = levelInfo!!.level
        rewards = levelInfo!!.rewardList
        // Gender comes from the UserModel parcel stored under "user_model" in the default MMKV;
        // with no MMKV instance or no saved user it falls back to 1, which selects the male
        // drawable set.
        val user = MMKV.defaultMMKV()?.decodeParcelable<UserModel>("user_model", UserModel::class.java)
        gender = user?.gender ?: 1
        // Level 0 keeps the info but returns before show(), so no dialog appears.
        if (level == 0) {
            return
        }
        show()
        level = level
        // Gender 1 picks the male drawables and any other value the fimle/female ones. Tiers are
        // 10 and up, 7 to 9, 4 to 6, and below 4; e.g. level 8 with gender 2 gets the female _7
        // set. Below 4 reuses the tier-4 frame, background and title, with the _1 star.
        if (gender != 1) {
            if (level >= 10) {
                frameRes = R.drawable.frame_level_fimle_10
                bgRes = R.drawable.bg_level_up_female_10
                starRes = R.drawable.sp_level_star_female_10
                titleRes = R.drawable.sp_level_title_female_10
            } else if (level >= 7) {
                frameRes = R.drawable.frame_level_fimle_7
                bgRes = R.drawable.bg_level_up_female_7
                starRes = R.drawable.sp_level_star_female_7
                titleRes = R.drawable.sp_level_title_female_7
            } else if (level >= 4) {
                frameRes = R.drawable.frame_level_fimle_4
                bgRes = R.drawable.bg_level_up_female_4
                starRes = R.drawable.sp_level_star_female_4
                titleRes = R.drawable.sp_level_title_female_4
            } else {
                frameRes = R.drawable.frame_level_fimle_4
                bgRes = R.drawable.bg_level_up_female_4
                starRes = R.drawable.sp_level_star_female_1
                titleRes = R.drawable.sp_level_title_female_4
            }
        } else {
            if (level >= 10) {
                frameRes = R.drawable.frame_level_male_10
                bgRes = R.drawable.bg_level_up_male_10
                starRes = R.drawable.sp_level_star_male_10
                titleRes = R.drawable.sp_level_title_male_10
            } else if (level >= 7) {
                frameRes = R.drawable.frame_level_male_7
                bgRes = R.drawable.bg_level_up_male_7
                starRes = R.drawable.sp_level_star_male_7
                titleRes = R.drawable.sp_level_title_male_7
            } else if (level >= 4) {
                frameRes = R.drawable.frame_level_male_4
                bgRes = R.drawable.bg_level_up_male_4
                starRes = R.drawable.sp_level_star_male_4
                titleRes = R.drawable.sp_level_title_male_4
            } else {
                frameRes = R.drawable.frame_level_male_4
                bgRes = R.drawable.bg_level_up_male_4
                starRes = R.drawable.sp_level_star_male_1
                titleRes = R.drawable.sp_level_title_male_4
            }
        }
        binding?.layoutLevelFrame?.setBackgroundResource(frameRes)
        binding?.ivLevelStar?.setImageResource(starRes)
        binding?.ivLevelTitle?.setImageResource(titleRes)
        binding?.root?.setBackgroundResource(bgRes)
        binding?.tvLevelTitle?.text = "You have recharge level " + level
    }

    /**
     * Only onWindowFocusChanged calls this; without a prior showLevelUp, levelInfo is null and the
     * list stays empty.
     */
    private fun setupRewardList() {
        if (levelInfo != null) {
            val adapter = GiftAdapter(context, levelInfo!!.rewardList)
            // A non-empty list shows the free-gift tip and an empty one the plain gift tip; the
            // adapter is attached either way.
            if((levelInfo!!.rewardList.size ?: 0) > 0){
                binding?.tvLevelTips?.text = context.getString(R.string.text_level_up_gift_free)
            }else{
                binding?.tvLevelTips?.text = context.getString(R.string.text_level_up_gift)
            }
            binding?.recyclerGift?.adapter = adapter
            binding?.recyclerGift?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Inner class so that binding can read the dialog's rewards and animators. The rewards field
     * and data both hold levelInfo.rewardList, so they index the same items.
     */
    inner class GiftAdapter(
        private val context: Context,
        private val data: List<RewardLevelModel>
    ) : RecyclerView.Adapter<GiftViewHolder>() {
        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
            // The item count is passed as the holder's type, and that count sizes the cell, with 1
            // giving the wide layout.
            return GiftViewHolder(
                inflater.inflate(
                    R.layout.item_level_up,
                    parent,
                    false
                ), data.size
            )
        }

        override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
            // Title and icon come from the reward at the holder's adapter position; Glide caches
            // both the source and the decoded image on disk.
            holder.binding?.let { viewBinding ->
                viewBinding.label.text = rewards!![holder.adapterPosition].title
                val iv: ImageView = viewBinding.leftIcon!!
                val url = rewards!![holder.adapterPosition].icon
                Glide.with(iv).asDrawable().load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv)
            }
            holder.binding?.let { viewBinding ->
                val iv = viewBinding.rightIcon
                // Animation runs only for a right icon that exists and is visible. Each position
                // gets one animator, started only when it is not running, so rebinding does not
                // stack animators.
                if (iv != null && iv.visibility == View.VISIBLE) {
                    if (animators[holder.adapterPosition] == null) {
                        animators[holder.adapterPosition] =
                            iv.createRotationAnimator()
                    }
                    if (animators[holder.adapterPosition]?.isRunning == false) {
                        animators[holder.adapterPosition]?.start()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    override fun onStop() {
        // Cancelling and stripping listeners before clearing lets a later bind build fresh
        // animators for each position.
        for (key in animators.keys) {
            animators[key]?.cancel()
            animators[key]?.removeAllListeners()
            animators[key]?.removeAllUpdateListeners()
        }
        animators.clear()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        try {
            if (!layoutInitialized) {
                layoutInitialized = true
                window!!.setWindowAnimations(R.style.translate_animation)
                val itemBinding: AbstractPanelListBinding = binding
                // Place and size the star relative to the measured title image
                var layoutParams = RelativeLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                )
                var tvLevel = itemBinding.ivLevelTitle!!
                // Star margin and size are fractions of the measured title height; e.g. a 200 px
                // title gives a 34 px top margin and a 96 px square star, centered horizontally.
                var topM = (tvLevel.height.toFloat() * 0.17272727f).toInt()
                layoutParams.setMargins(0, topM, 0, 0)
                layoutParams.addRule(CENTER_HORIZONTAL)
                itemBinding.ivLevelStar.layoutParams = layoutParams
                val position: Int = (tvLevel.height.toFloat() * 0.48f).toInt()
                itemBinding.ivLevelStar.layoutParams.height = position
                itemBinding.ivLevelStar.layoutParams.width = position
                // The reward list is attached here, after layout, rather than in showLevelUp.
                setupRewardList()
            }
        } catch (e: Exception) {
            // Any exception ends setup silently; layoutInitialized is already true, so it is not
            // retried.
            return
        }
    }

    /**
     * type is the reward count passed by GiftAdapter.
     */
    inner class GiftViewHolder(item: View, type: Int) :
        BindingViewHolder<ConstraintImagesBinding>(
            item
        ) {
        init {
            // A single reward gets a wider cell than several rewards
            if (type == 1){
                // Cell width, label width and root height share one value, giving a square cell;
                // with a 1080 px screen and 80 dp = 240 px, a single reward gets 840 × 0.24067797
                // ≈ 202 px.
                item.layoutParams.width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80F)) * 0.24067797F).toInt()
                binding?.let {
                    it.label.layoutParams.width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80F)) * 0.24067797F) .toInt()
                    it.rootLayout.layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80F)) * 0.24067797F).toInt()
                }
            }else{
                // Zero or several rewards use the smaller factor: the same 840 px gives 165 px.
                item.layoutParams.width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80F)) * 0.19661017F).toInt()
                binding?.let {
                    it.label.layoutParams.width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80F)) * 0.19661017F).toInt()
                    it.rootLayout.layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80F)) * 0.19661017F).toInt()
                }
            }
        }
    }


    /**
     * The window is widened to full screen width after the base show; any exception from showing
     * or from window setup is swallowed.
     */
    override fun show() {
        try {
            super.show()
            window?.run {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = params
            }
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId() = R.layout.dialog_level_up
}
