/*
 * Shows friends in a RecyclerView, one row each with avatar, nickname, level, gender tag, age,
 * country name and country icon. onCreateViewHolder inflates the row and gathers its child views
 * into an AvatarHolder, and it throws at once if any of them is absent. onBindViewHolder then
 * fills those views from the FriendModel at the position. It also gives the row a
 * FriendItemClickListener, which passes the position and model on to onItemClickListener. The
 * friends list is public and mutable, so callers that change it must notify the adapter
 * themselves.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AvatarHolder
import app.util2.getIconResourceId
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.widget.LevelView
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView
import de.hdodenhof.circleimageview.CircleImageView

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class FriendAdapter(var friends: MutableList<FriendModel> = mutableListOf()) : RecyclerView.Adapter<FriendAdapter.FriendViewHolder>() {

    override fun getItemCount(): Int {
        return friends.size
    }

    /**
     * Receives the position and model of a clicked row; while null, clicks do nothing. The
     * listener reads this property at click time, so setting it after rows are bound still takes
     * effect.
     */
    var onItemClickListener: ((Int, FriendModel)->(Unit))? = null

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val data = friends[position]
        holder.binding.apply {
            // The avatar view gets both the avatar and the hat in use from the same model.
            avatarImage.loadGoods(data.avatar, data.usingHat)
            val label1 = nameText
            label1.text = data.nickname
            val label2 = levelView
            label2.setLevel(data.level, data.gender)

            // Only gender 1 gets the male icon and background; any other value, such as 0 or 2,
            // falls through to the female ones.
            if (data.gender === 1) {
                genderIcon.setImageResource(R.drawable.ic_male_white)
                tagLayout.setBackgroundResource(R.drawable.rect_male_bg)
            } else {
                genderIcon.setImageResource(R.drawable.ic_female_white)
                tagLayout.setBackgroundResource(R.drawable.rect_female_bg)
            }

            val label3 = ageText
            label3.text = data.age.toString()
            val label4 = cityText
            label4.text = data.countryName
            // The country icon is looked up from countryCode through getIconResourceId, separate
            // from the country name shown as text.
            badgeImage.setImageResource(getIconResourceId(data.countryCode))
        }
        // A new listener is set on every bind, so a recycled row never reports the previous row's
        // data; the position it reports is the one current at bind time.
        holder.itemView.setOnClickListener(FriendItemClickListener(this, position, data))
    }

    /**
     * The views are looked up in a fixed order, and missingId is set just before each lookup. When
     * one returns null, the throw below names that view's resource. For example, if the first view
     * is found but the second is not, missingId still holds the second ID when the exception is
     * built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.item_friend_layout, parent, false)
        // 依次查找必需的子View，缺少任一则抛出异常
        var missingId = 2131362413
        val avatarView = container.findViewById<AvatarImageView>(2131362413)
        if (avatarView != null) {
            missingId = 2131362446
            val flagView = container.findViewById<CircleImageView>(2131362446)
            if (flagView != null) {
                missingId = 2131362487
                val genderView = container.findViewById<ImageView>(2131362487)
                if (genderView != null) {
                    missingId = 2131363153
                    val ageView = container.findViewById<TextView>(2131363153)
                    if (ageView != null) {
                        missingId = 2131363190
                        val countryView = container.findViewById<TextView>(2131363190)
                        if (countryView != null) {
                            missingId = 2131363263
                            val nameView = container.findViewById<TextView>(2131363263)
                            if (nameView != null) {
                                missingId = 2131363416
                                val linearLayout1 = container.findViewById<LinearLayout>(2131363416)
                                if (linearLayout1 != null) {
                                    missingId = 2131363433
                                    val linearLayout2 = container.findViewById<LinearLayout>(2131363433)
                                    if (linearLayout2 != null) {
                                        missingId = 2131363456
                                        val linearLayout3 = container.findViewById<LinearLayout>(2131363456)
                                        if (linearLayout3 != null) {
                                            missingId = 2131363461
                                            val levelView = container.findViewById<LevelView>(2131363461)
                                            if (levelView != null) {
                                                // The inflated root must be a ConstraintLayout or
                                                // this cast throws ClassCastException; AvatarHolder
                                                // takes the views in this positional order.
                                                val binding = AvatarHolder(
                                                    container as ConstraintLayout, avatarView, flagView, genderView,
                                                    ageView, countryView, nameView,
                                                    linearLayout1, linearLayout2, linearLayout3, levelView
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
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(missingId))
    }

    /**
     * The holder's root view is the binding's rootLayout, and the holder keeps the binding so
     * onBindViewHolder can reach every child without new lookups.
     */
    inner class FriendViewHolder(var binding: AvatarHolder) : RecyclerView.ViewHolder(binding.rootLayout)
}
