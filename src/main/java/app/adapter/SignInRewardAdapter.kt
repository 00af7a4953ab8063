/*
 * Lists sign-in rewards in one of two row layouts, chosen for every row by the list size: fewer
 * than 4 rewards use the ItemSignInReward2 binding and 4 or more use ItemSignInReward4. Both
 * holder types bind through the shared bindReward, which sets the texts and loads the icon through
 * FadeImageTarget. That target shows the badge only after the icon loads.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSignInReward2Binding
import app.ui.binding.ItemSignInReward4Binding
import com.almefen.chat.wowed.android.home.model.SignInRewardModel

/**
 * 登录奖励
 */
class SignInRewardAdapter(private var rewards: List<SignInRewardModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The two branches differ only in binding type; each binding has the same four view names.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SmallRewardViewHolder) {
            val reward = rewards[position]
            holder.run {
                bindReward(
                    this@SignInRewardAdapter,
                    reward,
                    binding.tvName,
                    binding.tvCount,
                    binding.ivImage,
                    binding.ivShader
                )
            }
        } else if (holder is LargeRewardViewHolder) {
            val reward = rewards[position]
            holder.run {
                bindReward(
                    this@SignInRewardAdapter,
                    reward,
                    binding.tvName,
                    binding.tvCount,
                    binding.ivImage,
                    binding.ivShader
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, and the choice is made from the list size at creation: 3 rewards
        // give the small layout and 7 give the large one.
        if (rewards.size < 4) {
            return SmallRewardViewHolder(
                ItemSignInReward2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return LargeRewardViewHolder(
                ItemSignInReward4Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return rewards.size
    }

    inner class SmallRewardViewHolder(val binding: ItemSignInReward2Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LargeRewardViewHolder(val binding: ItemSignInReward4Binding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        fun bindReward(
            adapter: SignInRewardAdapter,
            reward: SignInRewardModel,
            nameView: TextView,
            countText: TextView,
            attachImageView: ImageView,
            badgeImageView: ImageView
        ) {
            nameView.text = reward.awardName
            // A null hint sets null text, which the TextView shows as empty.
            countText.text = reward.hint?.toString()
            // Hidden before loading so the badge appears only after FadeImageTarget receives the
            // bitmap, and it stays hidden if the load fails.
            badgeImageView.visibility = View.GONE
            com.bumptech.glide.Glide.with(attachImageView).asBitmap().load(reward.icon).run {
                // The target wraps attachImageView itself, so Glide links the request to that
                // view.
                into(FadeImageTarget(attachImageView, badgeImageView, attachImageView))
            }
        }
    }

}
