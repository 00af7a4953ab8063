/*
 * Shows friend search results in a RecyclerView, one row per FriendModel held in the adapter's own
 * mutable list. onCreateViewHolder inflates the row layout and resolves every child view into an
 * ItemSearchResultBinding. If any child view is absent, it fails with the resource name of the
 * first id that could not be found. onBindViewHolder fills those views from the model at the given
 * position and chooses gender styling and the live-room badge. Row taps and badge taps both go to
 * FriendActionClickListener, which receives an action code, the position, the holder and the
 * model. The adapter never notifies RecyclerView itself, so code that changes friends must report
 * those changes.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSearchResultBinding
import app.util2.getIconResourceId
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.widget.LevelView
import com.almefen.chat.wowed.android.mine.model.FriendModel
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.FriendActionClickListener

class FriendSearchAdapter(
    items: List<FriendModel> = mutableListOf(),
) : RecyclerView.Adapter<FriendSearchAdapter.FriendViewHolder>() {

    /**
     * toMutableList makes a new list, so later changes to the list passed into the constructor do
     * not reach the adapter.
     */
    var friends: MutableList<FriendModel> = items.toMutableList()

    var onItemClickListener: ((position: Int, model: FriendModel) -> Unit)? = null

    var onItemLongClickListener: ((position: Int, model: FriendModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still provides the layout params.
        val view = LayoutInflater.from(parent.context).inflate(2131558677, parent, false)
        // Look up every child view; the id that is not found is reported in the exception
        var missingId = 2131362413
        val firstCircleImage = view.findViewById<CircleImageView>(2131362413)
        if (firstCircleImage != null) {
            missingId = 2131362446
            val secondCircleImage = view.findViewById<CircleImageView>(2131362446)
            if (secondCircleImage != null) {
                missingId = 2131362487
                val firstImage = view.findViewById<ImageView>(2131362487)
                if (firstImage != null) {
                    missingId = 2131362559
                    val secondImage = view.findViewById<ImageView>(2131362559)
                    if (secondImage != null) {
                        missingId = 2131363153
                        val firstText = view.findViewById<TextView>(2131363153)
                        if (firstText != null) {
                            missingId = 2131363190
                            val secondText = view.findViewById<TextView>(2131363190)
                            if (secondText != null) {
                                missingId = 2131363263
                                val thirdText = view.findViewById<TextView>(2131363263)
                                if (thirdText != null) {
                                    missingId = 2131363416
                                    val firstLayout = view.findViewById<LinearLayout>(2131363416)
                                    if (firstLayout != null) {
                                        missingId = 2131363433
                                        val secondLayout = view.findViewById<LinearLayout>(2131363433)
                                        if (secondLayout != null) {
                                            missingId = 2131363456
                                            val thirdLayout = view.findViewById<LinearLayout>(2131363456)
                                            if (thirdLayout != null) {
                                                missingId = 2131363461
                                                val levelView = view.findViewById<LevelView>(2131363461)
                                                if (levelView != null) {
                                                    // The root is cast to ConstraintLayout, so a row
                                                    // layout with a different root type fails here with
                                                    // ClassCastException rather than with the message
                                                    // below.
                                                    val binding = ItemSearchResultBinding(
                                                        view as ConstraintLayout,
                                                        firstCircleImage,
                                                        secondCircleImage,
                                                        firstImage,
                                                        secondImage,
                                                        firstText,
                                                        secondText,
                                                        thirdText,
                                                        firstLayout,
                                                        secondLayout,
                                                        thirdLayout,
                                                        levelView
                                                    )
                                                    return FriendViewHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns the numeric
        // id into a readable name for the error.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        // position comes from RecyclerView, so friends must not change without being reported to
        // RecyclerView, or this index can fall outside the list.
        val model = friends[position]
        holder.apply {
            // Glide binds the request to the row view and replaces any load left over from the
            // row's earlier use, so a recycled row does not show another friend's avatar.
            Glide.with(itemView)
                .load(model.avatar)
                .placeholder(R.drawable.room_default_header)
                .error(R.drawable.room_default_header)
                .into(mBinding.firstCircleImage)
            mBinding.thirdText.text = model.nickname
            mBinding.levelView.setLevel(model.level, model.gender)
            // Only gender 1 gets the male icon and label. Any other value, for example 0 or 2,
            // falls through to the female styling.
            if (model.gender == 1) {
                mBinding.firstImage.setImageResource(R.drawable.ic_male)
                mBinding.firstLayout.setBackgroundResource(R.drawable.shape_male_label)
            } else {
                mBinding.firstImage.setImageResource(R.drawable.ic_female)
                mBinding.firstLayout.setBackgroundResource(R.drawable.shape_female_label)
            }
            mBinding.firstText.text = model.age.toString()
            mBinding.secondText.text = model.countryName
            mBinding.secondCircleImage.setImageResource(getIconResourceId(model.countryCode))
            // Both branches set visibility explicitly because a recycled holder may still show the
            // badge from an earlier row. A null or empty roomId, for example "", hides it.
            if (model.roomId.isNullOrEmpty()) {
                mBinding.secondImage.visibility = View.GONE
            } else {
                mBinding.secondImage.visibility = View.VISIBLE
                // Only an explicit false plays the animated GIF. True, or null if the property is
                // nullable, shows the static icon.
                if (model.isRoomOwner == false) {
                    Glide.with(itemView)
                        .asGif()
                        .load(R.drawable.in_live_gif)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mBinding.secondImage)
                } else {
                    Glide.with(itemView)
                        .load(R.drawable.icon_live_zhonghe)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mBinding.secondImage)
                }
            }
            // Both listeners are replaced on every bind, so a recycled row never keeps the model
            // of its previous item. Action 0 marks a whole-row tap and 1 marks a badge tap.
            itemView.setOnClickListener(FriendActionClickListener(0,position, holder, model))
            mBinding.secondImage.setOnClickListener(FriendActionClickListener(1, position, holder, model))
        }
    }



    /**
     * The holder keeps the binding so that onBindViewHolder can reach its views without calling
     * findViewById on each bind.
     */
    inner class FriendViewHolder(binding: ItemSearchResultBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        val mBinding = binding
    }
}
