/*
 * Shows users with their visit times, one row per FriendModel in items. onCreateViewHolder looks
 * up eleven child views and bundles them into an ItemUserBinding, or throws naming the first one
 * missing. onBindViewHolder fills avatar, nickname, level, gender styling, age, country, flag and
 * visit time. Row clicks go through a FriendClickListener created per bind, which reads the
 * adapter's itemClickListener only when clicked. So the callback can be set or replaced after rows
 * are bound, and clicks are ignored while it is null.
 */
package app.friends.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormatter
import app.ui.binding.ItemUserBinding
import app.util2.getIconResourceId
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.widget.LevelView
import com.almefen.chat.wowed.android.mine.model.FriendModel
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 朋友列表顯示與操作 Adapter。
 *
 * @property items 好友目前快取的資料集合。
 * @property itemClickListener 提供好友項目點擊事件的委派。
 */
class FriendListAdapter(var items: MutableList<FriendModel> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 採用 ViewBinding 管理每一列好友的顯示。
     *
     * @property binding 好友列表項目的 ViewBinding 實體。
     */
    inner class FriendViewHolder constructor(val binding: ItemUserBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    /** 外部注入的好友項目點擊事件回調。 */
    var itemClickListener: ((Int, FriendModel) -> Unit)? = null

    /**
     * 建立對應的 ViewHolder 並初始化綁定物件。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_visitor, parent, false)
        // 依序取得必要的子 View，缺少任一個時以其資源名稱拋出例外
        var missingId = 2131362413
        // Runs once as a break target. Each lookup first records its ID in missingId, so a null
        // result reaches the throw with the failing ID.
        views@ do {
            val avatarView = view.findViewById<AvatarImageView>(missingId) ?: break@views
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
            missingId = 2131363351
            val timeView = view.findViewById<TextView>(missingId) ?: break@views
            missingId = 2131363416
            val leadingLayout = view.findViewById<LinearLayout>(missingId) ?: break@views
            missingId = 2131363433
            val genderBackground = view.findViewById<LinearLayout>(missingId) ?: break@views
            missingId = 2131363456
            val trailingLayout = view.findViewById<LinearLayout>(missingId) ?: break@views
            missingId = 2131363461
            val levelView = view.findViewById<LevelView>(missingId) ?: break@views
            // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
            return FriendViewHolder(
                ItemUserBinding(
                    view as ConstraintLayout, avatarView, flagView, genderIcon, ageView, countryView,
                    nameView, timeView, leadingLayout, genderBackground, trailingLayout, levelView
                )
            )
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 將好友資料套用至對應 View 並設定點擊監聽。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FriendViewHolder
        val data = items[position]
        // The avatar and usingHat are handed together to AvatarImageView.loadGoods, which does its
        // own image loading.
        holder.binding.avatarView.loadGoods(data.avatar, data.usingHat)
        holder.binding.genderView.text = data.nickname
        // setLevel takes gender as well as level.
        holder.binding.levelView.setLevel(data.level, data.gender)
        // Gender 1 selects the male icon and gradient, and any other value selects the female
        // ones.
        if (data.gender == 1) {
            holder.binding.iconView.setImageResource(R.drawable.ic_male)
            holder.binding.containerLayout.setBackgroundResource(R.drawable.gradient_male)
        } else {
            holder.binding.iconView.setImageResource(R.drawable.ic_female)
            holder.binding.containerLayout.setBackgroundResource(R.drawable.gradient_female)
        }
        // nameView receives the age and ageView the country name. The binding field names do not
        // describe their content, so follow the constructor argument order when editing.
        holder.binding.nameView.text = data.age.toString()
        holder.binding.ageView.text = data.countryName
        holder.binding.badgeView.setImageResource(getIconResourceId(data.countryCode))
        // visitTime is multiplied by 1000 to turn seconds into milliseconds before formatChatTime,
        // which also needs the row's context.
        holder.binding.signView.text = DateFormatter.formatChatTime(data.visitTime*1000, holder.itemView.context)
        // A fresh listener is set on each bind, capturing this bind's position and model, so a
        // recycled row never reports a stale item.
        holder.itemView.setOnClickListener(FriendClickListener(this, position, data))
    }

    /**
     * 回報目前顯示的好友項目總數。
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
