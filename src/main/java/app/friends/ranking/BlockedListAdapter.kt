/*
 * Shows blocked users in a RecyclerView, one swipe-menu row per FriendModel read from blockedUsers
 * by position. onCreateViewHolder inflates the row and gathers its child views into an
 * ItemSwipeBinding, or throws if any is absent. onBindViewHolder fills that binding from the model
 * and wires two click targets to the optional unblockListener and profileClickListener. Both
 * callbacks receive the bound position and model, and clicks do nothing while a callback is null.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSwipeBinding
import app.util2.getIconResourceId
import com.bumptech.glide.Glide
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.FriendModel
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 黑名單列表顯示與操作 Adapter。
 *
 * @property blockedUsers 記錄黑名單使用者資料的集合。
 * @property unblockListener 點選解除封鎖按鈕時觸發的事件。
 * @property profileClickListener 點選查看個人資料區塊時觸發的事件。
 */
class BlockedListAdapter(
    var blockedUsers: MutableList<FriendModel> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 透過 ViewBinding 管理黑名單列表項目的 View 元件。
     *
     * @property binding 負責黑名單列表項目的 ViewBinding 實作。
     */
    inner class BlockedViewHolder constructor(val binding: ItemSwipeBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * 點選解除封鎖按鈕觸發的事件委派。
     */
    var unblockListener: ((Int, FriendModel) -> Unit)? = null

    /**
     * 點選查看個人資料區塊時觸發的事件委派。
     */
    var profileClickListener: ((Int, FriendModel) -> Unit)? = null

    /**
     * 建立對應的 ViewHolder 並初始化 ViewBinding。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to parent; passing
        // parent still lets the row's layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_blocked, parent, false)
        // 依序取得必要的子 View，缺少任一個時以其資源名稱拋出例外
        var missingId = 2131362413
        // The do-while(false) body runs once and only serves as a break target. missingId is set
        // before each lookup, so a null result jumps past the return with missingId holding
        // exactly the first ID not found.
        views@ do {
            val avatarView = view.findViewById<CircleImageView>(missingId) ?: break@views
            missingId = 2131362446
            val flagView = view.findViewById<CircleImageView>(missingId) ?: break@views
            missingId = 2131362487
            val genderIcon = view.findViewById<ImageView>(missingId) ?: break@views
            missingId = 2131363153
            val ageView = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363190
            val countryView = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363263
            val nameView = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363302
            val unblockButton = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363433
            val genderBackground = view.findViewById<LinearLayout>(missingId) ?: break@views
            missingId = 2131363458
            val profileView = view.findViewById<ConstraintLayout>(missingId) ?: break@views
            // The root must be a SwipeMenuLayout; any other root type fails here with
            // ClassCastException rather than the exception below.
            return BlockedViewHolder(
                ItemSwipeBinding(
                    view as SwipeMenuLayout, avatarView, flagView, genderIcon, ageView, countryView,
                    nameView, unblockButton, genderBackground, profileView
                )
            )
        } while (false)
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 將黑名單資料套用至對應 View 並設定點擊監聽。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BlockedViewHolder
        val data = blockedUsers[position]
        Glide.with(holder.itemView).load(data.avatar)
            .placeholder(R.drawable.upload_avatar_default)
            .error(R.drawable.upload_avatar_default)
            .into(holder.binding.avatarView)
        // The nickname goes into priceView, and below the age and country name go into titleView
        // and subtitleView. Which views these are follows from the ItemSwipeBinding constructor's
        // parameter order, not from the field names.
        holder.binding.priceView.text = data.nickname
        // Only gender 1 selects the male icon and gradient. Every other value, including 0 or an
        // unknown code, takes the female branch.
        if (data.gender == 1) {
            holder.binding.iconView.setImageResource(R.drawable.ic_male)
            holder.binding.containerLayout.setBackgroundResource(R.drawable.gradient_male)
        } else {
            holder.binding.iconView.setImageResource(R.drawable.ic_female)
            holder.binding.containerLayout.setBackgroundResource(R.drawable.gradient_female)
        }
        holder.binding.titleView.text = data.age.toString()
        holder.binding.subtitleView.text = data.countryName
        holder.binding.badgeView.setImageResource(getIconResourceId(data.countryCode))
        // Both listeners are replaced on every bind, so a recycled row never reports its previous
        // user. The position and data passed on are the ones captured at this bind.
        holder.binding.timeView.setOnClickListener { unblockListener?.invoke(position, data) }
        holder.binding.actionLayout.setOnClickListener { profileClickListener?.invoke(position, data) }
    }

    /**
     * 回報目前顯示的黑名單使用者數量。
     */
    override fun getItemCount(): Int {
        // blockedUsers is a public var. Changes to it need a notify call to show.
        return blockedUsers.size
    }
}
